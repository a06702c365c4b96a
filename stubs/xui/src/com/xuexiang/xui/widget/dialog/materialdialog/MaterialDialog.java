// Stand-in for XUI (com.xuexiang.xui): a dialog with a title, scrollable text content and positive/negative buttons.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class MaterialDialog extends Dialog {
    private final Builder mBuilder;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final Button mPositiveButton;
    private final Button mNegativeButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = dp(24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setTextColor(0xDE000000);
        mTitleView.setPadding(0, 0, 0, dp(16));
        root.addView(mTitleView);

        ScrollView scroll = new ScrollView(context);
        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mContentView.setTextColor(0x8A000000);
        scroll.addView(mContentView);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        buttons.setPadding(0, dp(8), 0, 0);
        mNegativeButton = newButton(context, DialogAction.NEGATIVE);
        mPositiveButton = newButton(context, DialogAction.POSITIVE);
        buttons.addView(mNegativeButton);
        buttons.addView(mPositiveButton);
        root.addView(buttons);
        setContentView(root);

        setTitle(builder.title);
        setContent(builder.content);
        setButton(mPositiveButton, builder.positiveText);
        setButton(mNegativeButton, builder.negativeText);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    private int dp(float value) {
        return Math.round(value * mBuilder.context.getResources().getDisplayMetrics().density);
    }

    private Button newButton(Context context, DialogAction action) {
        Button button = new Button(context, null, android.R.attr.buttonBarButtonStyle);
        button.setOnClickListener(v -> onButtonClick(action));
        return button;
    }

    private void onButtonClick(DialogAction action) {
        // Only the positive and negative buttons exist in this stub, so NEUTRAL never reaches a
        // callback; the library's dialog also offers a neutral button through neutralText and
        // onNeutral.
        SingleButtonCallback callback = action == DialogAction.POSITIVE ? mBuilder.onPositive : mBuilder.onNegative;
        if (callback != null) callback.onClick(this, action);
        if (mBuilder.autoDismiss) dismiss();
    }

    private static void setButton(Button button, CharSequence text) {
        button.setText(text);
        button.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        mTitleView.setText(title);
        mTitleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Replaces the content text (spans kept). */
    public void setContent(CharSequence content) {
        mContentView.setText(content);
        mContentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    /** The TextView showing the content. */
    public TextView getContentView() { return mContentView; }

    /** Called with the dialog and the pressed button. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        boolean autoDismiss = true;
        boolean cancelable = true;

        public Builder(Context context) { this.context = context; }

        public Builder title(int titleRes) { return title(context.getText(titleRes)); }

        public Builder title(CharSequence title) { this.title = title; return this; }

        public Builder content(CharSequence content) { this.content = content; return this; }

        public Builder positiveText(int textRes) { return positiveText(context.getText(textRes)); }

        public Builder positiveText(CharSequence text) { this.positiveText = text; return this; }

        public Builder negativeText(int textRes) { return negativeText(context.getText(textRes)); }

        public Builder negativeText(CharSequence text) { this.negativeText = text; return this; }

        public Builder onPositive(SingleButtonCallback callback) { this.onPositive = callback; return this; }

        public Builder onNegative(SingleButtonCallback callback) { this.onNegative = callback; return this; }

        /** Whether a button press closes the dialog after its callback (default true). */
        public Builder autoDismiss(boolean autoDismiss) { this.autoDismiss = autoDismiss; return this; }

        /** Whether back and outside touches close the dialog (default true). */
        public Builder cancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public MaterialDialog build() { return new MaterialDialog(this); }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
