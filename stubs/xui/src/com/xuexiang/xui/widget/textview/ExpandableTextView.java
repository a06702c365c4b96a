// Stand-in for XUI (com.xuexiang.xui): a text that shows its first lines with a 展开/收起 toggle when it is longer.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xui.R;

/**
 * Uses the children with ids expandable_text (the text) and expand_collapse (the toggle) when the layout has them,
 * else makes its own. Attribute etv_maxCollapsedLines: lines shown while collapsed (default 8).
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private final int mMaxCollapsedLines;
    private TextView mTextView;
    private View mToggle;
    private boolean mCollapsed = true;
    private boolean mRelayout;

    public ExpandableTextView(Context context) { this(context, null); }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        mMaxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_etv_maxCollapsedLines, 8);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureViews();
    }

    private void ensureViews() {
        if (mTextView != null) return;
        mTextView = findViewById(R.id.expandable_text);
        if (mTextView == null) {
            mTextView = new TextView(getContext());
            mTextView.setId(R.id.expandable_text);
            addView(mTextView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mToggle = findViewById(R.id.expand_collapse);
        if (mToggle == null) {
            TextView toggle = new TextView(getContext());
            toggle.setId(R.id.expand_collapse);
            toggle.setTextColor(0xFF2197F6);
            addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mToggle = toggle;
        }
        setToggleText();
        mToggle.setVisibility(GONE);
        mToggle.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        ensureViews();
        mRelayout = true;
        mTextView.setText(text);
        requestLayout();
    }

    public CharSequence getText() {
        return mTextView == null ? "" : mTextView.getText();
    }

    private void setToggleText() {
        if (mToggle instanceof TextView) ((TextView) mToggle).setText(mCollapsed ? EXPAND : COLLAPSE);
    }

    /**
     * The text jumps between the collapsed and full height at once in this stub. XUI's
     * ExpandableTextView animates that change in height.
     */
    @Override
    public void onClick(View v) {
        mCollapsed = !mCollapsed;
        setToggleText();
        mTextView.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || mTextView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;
        // Measure the full text first: the toggle appears only when it runs past the collapsed line count.
        mToggle.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= mMaxCollapsedLines) return;
        if (mCollapsed) mTextView.setMaxLines(mMaxCollapsedLines);
        mToggle.setVisibility(VISIBLE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
