/*
 * Converts between date strings and epoch-millisecond timestamps, reformats a date string by
 * parsing it and formatting it again, names the weekday of a timestamp in Chinese, and reads one
 * query parameter from a URL. formatTime chains both conversionTime overloads, so its input must
 * match the default parse pattern.
 */
package com.dorrafen.watch.record

import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

object StringUtils {

    /**
     * 日期转时间戳
     */
    fun conversionTime(time: String, format: String = "yyyy-MM-dd HH:mm:ss"): Long? {
        // On API 26 and above, the string is read as a local date-time at a fixed UTC+8 offset.
        // Below that, SimpleDateFormat uses the device's default time zone, so the two paths give
        // different results on a device outside UTC+8.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dateTimeFormatter = DateTimeFormatter.ofPattern(format)
            val localDateTime = LocalDateTime.parse(time, dateTimeFormatter)
            return localDateTime.toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        } else {
            val formatter = SimpleDateFormat(format, Locale.getDefault())
            try {
                val date = formatter.parse(time)
                return date?.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Reached only after a ParseException on the pre-26 path; a parse failure on the newer
        // path throws instead of returning.
        return 0
    }

    /**
     * 时间戳 转 日期字符串
     */
    fun conversionTime(time: Long, format: String = "yyyy-MM-dd HH:mm:ss"): String {
        return DateFormat.format(format, time).toString()
    }

    /**
     * 日期格式转换
     */
    fun formatTime(date: String, format: String = "yyyy-MM-dd HH:mm"): String {
        // The input must use yyyy-MM-dd HH:mm:ss. With the default output pattern the seconds are
        // dropped, and the !! throws if the pre-26 parse yields null.
        return conversionTime(conversionTime(date)!!, format)
    }
    fun getWeek(time: Long): String {
        val calendar: Calendar = Calendar.getInstance() //获取系统日历
        calendar.timeInMillis = time
        // Calendar resolves the weekday in the device's default time zone.
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            Calendar.SUNDAY -> "周日"
            else -> ""
        }
    }



    /**
     * 通过uri获取参数
     */
    fun getUrlParams(url: String, key: String): String? {
        val uri = Uri.parse(url)
        return uri.getQueryParameter(key)
    }
}
