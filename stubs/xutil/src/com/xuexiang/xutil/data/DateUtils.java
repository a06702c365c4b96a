// Stand-in for XUtil's data.DateUtils: shared date formats, now, date <-> text, and calendar fields of a date.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    /** "yyyy-MM-dd HH:mm", one instance per thread. */
    public static final ThreadLocal<DateFormat> yyyyMMddHHmm = format("yyyy-MM-dd HH:mm");
    /** "HH:mm", one instance per thread. */
    public static final ThreadLocal<DateFormat> HHmm = format("HH:mm");

    private DateUtils() {}

    private static ThreadLocal<DateFormat> format(String pattern) {
        return ThreadLocal.withInitial(() -> new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    public static Date getNowDate() { return new Date(); }
    public static String date2String(Date date, DateFormat format) { return format.format(date); }

    /** The parsed date, or null when {@code text} does not match {@code format}. */
    public static Date string2Date(String text, DateFormat format) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static int field(Date date, int field) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(field);
    }

    public static int getYear(Date date) { return field(date, Calendar.YEAR); }

    /** 1 (January) to 12. */
    public static int getMonth(Date date) { return field(date, Calendar.MONTH) + 1; }
    public static int getDay(Date date) { return field(date, Calendar.DAY_OF_MONTH); }

    /** 1 (Sunday) to 7 (Saturday). */
    public static int getWeekIndex(Date date) { return field(date, Calendar.DAY_OF_WEEK); }
}
