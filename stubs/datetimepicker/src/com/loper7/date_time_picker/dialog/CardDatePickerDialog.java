// Stand-in for loper7 DateTimePicker's dialog.CardDatePickerDialog: a bottom-sheet date-time picker made by its Builder.
package com.loper7.date_time_picker.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Title, a line with the time being picked (unless the choose-date model is 0), one number wheel per displayed field
 * (display types 0..4 = year, month, day, hour, minute), then cancel, "back to now" (if asked for) and choose.
 * Choose hands the picked time (seconds dropped) in millis to the builder's callback and dismisses.
 */
public class CardDatePickerDialog extends BottomSheetDialog {
    /**
     * Only year, month, day, hour and minute get a wheel here, so any other display type in the
     * builder's list is ignored and the picked time always has zero seconds, whereas the library's
     * picker can also show a seconds wheel.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
            Calendar.MINUTE};
    private static final String[] UNITS = {"年", "月", "日", "时", "分"};
    private final Calendar mTime = Calendar.getInstance();
    private final NumberPicker[] mPickers = new NumberPicker[FIELDS.length];
    private final TextView mSummary;

    public static Builder builder(Context context) { return new Builder(context); }

    private CardDatePickerDialog(Builder b) {
        super(b.context);
        Context ctx = getContext();
        int dp = Math.round(ctx.getResources().getDisplayMetrics().density);
        if (b.defaultMillis > 0) mTime.setTimeInMillis(b.defaultMillis);
        mTime.set(Calendar.SECOND, 0);
        mTime.set(Calendar.MILLISECOND, 0);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(16 * dp, 16 * dp, 16 * dp, 8 * dp);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        if (b.backGroundModel == 0) bg.setCornerRadii(new float[]{12 * dp, 12 * dp, 12 * dp, 12 * dp, 0, 0, 0, 0});
        root.setBackground(bg);
        TextView title = text(ctx, b.title, 17, Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(title);
        mSummary = text(ctx, "", 14, b.themeColor);
        mSummary.setVisibility(b.chooseDateModel == 0 ? View.GONE : View.VISIBLE);
        root.addView(mSummary);

        LinearLayout wheels = new LinearLayout(ctx);
        wheels.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!b.displayType.contains(i)) continue;
            final int field = i;
            NumberPicker p = new NumberPicker(ctx);
            p.setOnValueChangedListener((picker, oldValue, newValue) -> set(field, newValue));
            mPickers[i] = p;
            wheels.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            wheels.addView(text(ctx, UNITS[i], 14, Color.DKGRAY));
        }
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(ctx);
        buttons.addView(button(ctx, "取消", Color.GRAY, v -> dismiss()));
        if (b.backNow) buttons.addView(button(ctx, "回到现在", b.themeColor, v -> {
            mTime.setTimeInMillis(System.currentTimeMillis() / 60000 * 60000);
            sync();
        }));
        buttons.addView(button(ctx, "确定", b.themeColor, v -> {
            if (b.onChoose != null) b.onChoose.invoke(mTime.getTimeInMillis());
            dismiss();
        }));
        root.addView(buttons);
        setContentView(root);
        setCanceledOnTouchOutside(b.touchHideable);
        sync();
    }

    private static TextView text(Context ctx, String s, int sp, int color) {
        TextView t = new TextView(ctx);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        t.setGravity(Gravity.CENTER);
        return t;
    }

    private static Button button(Context ctx, String s, int color, View.OnClickListener click) {
        Button btn = new Button(ctx);
        btn.setText(s);
        btn.setTextColor(color);
        btn.setBackgroundColor(Color.TRANSPARENT);
        btn.setOnClickListener(click);
        btn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return btn;
    }

    /** Sets one field; a year or month change keeps the day within the new month. */
    private void set(int i, int value) {
        if (i <= 1) {
            int day = mTime.get(Calendar.DAY_OF_MONTH);
            mTime.set(Calendar.DAY_OF_MONTH, 1);
            mTime.set(FIELDS[i], i == 1 ? value - 1 : value);
            mTime.set(Calendar.DAY_OF_MONTH, Math.min(day, mTime.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            mTime.set(FIELDS[i], value);
        }
        sync();
    }

    /** Wheels' ranges and values, and the summary line, from the time. */
    private void sync() {
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < FIELDS.length; i++) {
            int value = mTime.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            NumberPicker p = mPickers[i];
            if (p == null) continue;
            p.setMinValue(i == 0 ? 1900 : i <= 2 ? 1 : 0);
            p.setMaxValue(i == 0 ? 2100 : i == 1 ? 12 : i == 2 ? mTime.getActualMaximum(Calendar.DAY_OF_MONTH) : i == 3 ? 23 : 59);
            p.setValue(value);
            summary.append(i == 3 ? " " : "").append(i >= 3 ? String.format("%02d", value) : value).append(UNITS[i]);
        }
        mSummary.setText(summary.toString().trim());
    }

    /** Display types 0..4 = year, month, day, hour, minute; default time 0 = now; background model 0 = rounded card;
     *  theme colour: summary line and choose button; touch hideable: a touch outside closes; choose-date model 0 hides
     *  the summary line; the choose callback gets the chosen time in millis. */
    public static class Builder {
        private final Context context;
        private String title = "";
        private List<Integer> displayType = Arrays.asList(0, 1, 2, 3, 4);
        private boolean backNow = true, touchHideable = true;
        private long defaultMillis;
        private int backGroundModel, themeColor = Color.parseColor("#0089FF"), chooseDateModel = 1;
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) { this.context = context; }
        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setDisplayType(List<Integer> types) { displayType = types; return this; }
        public Builder showBackNow(boolean show) { backNow = show; return this; }
        public Builder setDefaultTime(long millis) { defaultMillis = millis; return this; }
        public Builder setBackGroundModel(int model) { backGroundModel = model; return this; }
        public Builder setThemeColor(int color) { themeColor = color; return this; }
        public Builder setTouchHideable(boolean hideable) { touchHideable = hideable; return this; }
        public Builder setChooseDateModel(int model) { chooseDateModel = model; return this; }
        public Builder setOnChoose(Function1<Long, Unit> listener) { onChoose = listener; return this; }
        public CardDatePickerDialog build() { return new CardDatePickerDialog(this); }
    }
}
