// Stand-in for XUI (com.xuexiang.xui): a row with a left label, an optional centre EditText (else a centre text), a right text and an optional CheckBox.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import com.xuexiang.xui.R;

/**
 * Layout attributes (res/values/xui_widgets.xml): stv_leftText, stv_centerText, stv_centerHint, stv_rightText,
 * stv_rightIcon (drawn after the right text), stv_isCenterEditable (centre is an EditText), android:inputType (of
 * that EditText), stv_useCheckbox (a CheckBox ends the row), stv_checkboxChecked.
 */
public class SuperTextView extends LinearLayout {
    /** Told of a tap anywhere on the row. */
    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final TextView mLeftView;
    private final TextView mCenterView;
    private final EditText mCenterEditText;
    private final TextView mRightView;
    private final CheckBox mCheckBox;

    public SuperTextView(Context context) { this(context, null); }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        boolean editable = a.getBoolean(R.styleable.SuperTextView_stv_isCenterEditable, false);
        boolean useCheckbox = a.getBoolean(R.styleable.SuperTextView_stv_useCheckbox, false);

        mLeftView = new TextView(context);
        mLeftView.setText(a.getText(R.styleable.SuperTextView_stv_leftText));
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (editable) {
            mCenterEditText = new EditText(context);
            mCenterEditText.setSingleLine(true);
            mCenterEditText.setBackground(null);
            mCenterEditText.setInputType(a.getInt(R.styleable.SuperTextView_android_inputType, InputType.TYPE_CLASS_TEXT));
            mCenterEditText.setHint(a.getText(R.styleable.SuperTextView_stv_centerHint));
            mCenterEditText.setText(a.getText(R.styleable.SuperTextView_stv_centerText));
            mCenterView = mCenterEditText;
        } else {
            mCenterEditText = null;
            mCenterView = new TextView(context);
            mCenterView.setHint(a.getText(R.styleable.SuperTextView_stv_centerHint));
            mCenterView.setText(a.getText(R.styleable.SuperTextView_stv_centerText));
        }
        mCenterView.setPadding(dp(8), 0, dp(8), 0);
        addView(mCenterView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        mRightView = new TextView(context);
        mRightView.setText(a.getText(R.styleable.SuperTextView_stv_rightText));
        Drawable icon = a.getDrawable(R.styleable.SuperTextView_stv_rightIcon);
        if (icon != null) {
            mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null);
            mRightView.setCompoundDrawablePadding(dp(4));
        }
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (useCheckbox) {
            mCheckBox = new CheckBox(context);
            mCheckBox.setChecked(a.getBoolean(R.styleable.SuperTextView_stv_checkboxChecked, false));
            addView(mCheckBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else {
            mCheckBox = null;
        }
        a.recycle();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The centre EditText, or null when the row was not declared with stv_isCenterEditable. */
    @Nullable
    public EditText getCenterEditText() { return mCenterEditText; }

    /** The centre EditText's text, or "" when the centre is not editable. */
    public String getCenterEditValue() {
        return mCenterEditText == null ? "" : mCenterEditText.getText().toString();
    }

    public TextView getRightTextView() { return mRightView; }

    /** Ticks or clears the CheckBox (no effect on a row without stv_useCheckbox). */
    public void setCheckBoxChecked(boolean checked) {
        if (mCheckBox != null) mCheckBox.setChecked(checked);
    }

    /** Whether the CheckBox is ticked; false on a row without one. */
    public boolean getCheckBoxIsChecked() {
        return mCheckBox != null && mCheckBox.isChecked();
    }

    public void setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        if (listener == null) setOnClickListener(null);
        else setOnClickListener(v -> listener.onClickListener(this));
    }
}
