// Stand-in for XUI (com.xuexiang.xui): a title bar with a clickable left image, a centred title and right-hand actions.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView mLeftImage;
    private final TextView mTitle;
    private final LinearLayout mActions;
    private int mLeftImageResource;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = dp(48);
        setMinimumHeight(dp(56));
        if (getBackground() == null) setBackgroundColor(Color.WHITE);

        mLeftImage = new ImageView(context);
        mLeftImage.setId(View.generateViewId());
        mLeftImage.setScaleType(ImageView.ScaleType.CENTER);
        mLeftImage.setContentDescription("back");
        mLeftImage.setVisibility(GONE);
        addView(mLeftImage, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitle = new TextView(context);
        mTitle.setTextColor(0xFF222222);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setSingleLine(true);
        mTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTitle.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleLp.leftMargin = titleLp.rightMargin = size;
        addView(mTitle, titleLp);

        mActions = new LinearLayout(context);
        mActions.setOrientation(LinearLayout.HORIZONTAL);
        mActions.setGravity(Gravity.CENTER_VERTICAL);
        addView(mActions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Shows {@code drawable} as the left (back) image; null hides the image. */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        mLeftImageResource = 0;
        mLeftImage.setImageDrawable(drawable);
        mLeftImage.setVisibility(drawable == null ? GONE : VISIBLE);
        return this;
    }

    /** Shows the drawable resource as the left image; 0 removes and hides the image. */
    public TitleBar setLeftImageResource(int resId) {
        if (resId == 0) setLeftImageDrawable(null);
        else {
            mLeftImage.setImageResource(resId);
            mLeftImage.setVisibility(VISIBLE);
        }
        mLeftImageResource = resId;
        return this;
    }

    /** The resource last given to {@link #setLeftImageResource}, 0 when none (or a drawable was set). */
    public int getLeftImageResource() { return mLeftImageResource; }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitle.setText(title);
        return this;
    }

    /** Title text size in pixels. */
    public TitleBar setTitleSize(float size) {
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /** Adds an image button at the right end that calls the action's {@code performAction}. */
    public View addAction(ImageAction action) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER);
        if (action.getDrawable() != 0) view.setImageResource(action.getDrawable());
        view.setOnClickListener(action::performAction);
        mActions.addView(view, new LinearLayout.LayoutParams(dp(48), LinearLayout.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** A right-hand action shown as an image. */
    public abstract static class ImageAction {
        private final int mDrawable;

        public ImageAction(int drawable) { mDrawable = drawable; }

        public int getDrawable() { return mDrawable; }

        public abstract void performAction(View view);
    }
}
