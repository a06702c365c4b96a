// Stand-in for XUI (com.xuexiang.xui): a multi-line input box with a "count/max" counter under it.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xui.R;

/** Attributes: mlet_hintText (the input's hint), mlet_maxCount (most characters, default 240). */
public class MultiLineEditText extends LinearLayout {
    private final EditText mEditText;
    private final TextView mCounter;
    private final int mMaxCount;

    public MultiLineEditText(Context context) { this(context, null); }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiLineEditText);
        mMaxCount = a.getInt(R.styleable.MultiLineEditText_mlet_maxCount, 240);
        CharSequence hint = a.getText(R.styleable.MultiLineEditText_mlet_hintText);
        a.recycle();

        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        mEditText.setHint(hint);
        mEditText.setBackground(null);
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mMaxCount)});
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mCounter = new TextView(context);
        mCounter.setGravity(Gravity.END);
        addView(mCounter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateCounter();
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) { updateCounter(); }
        });
    }

    private void updateCounter() {
        mCounter.setText(mEditText.length() + "/" + mMaxCount);
    }

    /** The text typed so far. */
    public String getContentText() {
        return mEditText.getText().toString();
    }
}
