// Stand-in for XUI (com.xuexiang.xui): a vertical wheel picker. Shows the adapter's items around a centre row;
// dragging, flinging or tapping a row scrolls it, and the row that settles in the centre becomes the current item.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.xuexiang.xui.widget.picker.wheelview.adapter.WheelAdapter;

public class WheelView extends View {
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private final OverScroller mScroller;
    private final int mItemHeight;
    private final int mTouchSlop, mMinFling, mMaxFling;
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mItemsVisible = 7;
    private int mCurrentItem;
    /** Pixels from item 0 to the row now in the centre. */
    private int mScroll;
    private VelocityTracker mVelocity;
    private float mDownY, mLastY;
    private boolean mDragging;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setColor(0xFF2A2A2A);
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setColor(0xFFA8A8A8);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mItemHeight = Math.max(1, Math.round(textSize * 2.2f));
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
    }

    /** Called with the new current item when a scroll by the user settles on a different row. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    public WheelAdapter<?> getAdapter() { return mAdapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        setCurrentItem(mCurrentItem);
        requestLayout();
    }

    /** How many rows are shown (an even count shows one more, so the centre row stays in the middle). */
    public void setItemsVisible(int count) {
        mItemsVisible = Math.max(1, count % 2 == 0 ? count + 1 : count);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() { return mCurrentItem; }

    /** Moves to {@code index} at once (clamped to the adapter's range when it has items); no callback. */
    public void setCurrentItem(int index) {
        int count = count();
        if (count > 0) index = Math.max(0, Math.min(count - 1, index));
        mCurrentItem = index;
        mScroller.forceFinished(true);
        mScroll = index * mItemHeight;
        invalidate();
    }

    private int count() { return mAdapter == null ? 0 : mAdapter.getItemsCount(); }

    private int maxScroll() { return Math.max(0, count() - 1) * mItemHeight; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (int i = 0, n = Math.min(count(), 500); i < n; i++) {
            widest = Math.max(widest, mCenterPaint.measureText(String.valueOf(mAdapter.getItem(i))));
        }
        int w = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight() + mItemHeight;
        int h = mItemHeight * mItemsVisible + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(w, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(h, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    /**
     * Rows are drawn flat here, with only the colour and fade setting the centre row apart. The
     * wheel of the picker library XUI uses draws its rows scaled onto a curved drum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = mItemsVisible / 2f;
        canvas.drawLine(0, cy - mItemHeight / 2f, getWidth(), cy - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, cy + mItemHeight / 2f, getWidth(), cy + mItemHeight / 2f, mDividerPaint);
        int count = count();
        int centre = Math.round((float) mScroll / mItemHeight);
        int reach = (int) Math.ceil(half) + 1;
        for (int i = Math.max(0, centre - reach); i <= Math.min(count - 1, centre + reach); i++) {
            float y = cy + i * mItemHeight - mScroll;
            float dist = Math.abs(y - cy) / mItemHeight;
            if (dist > half) continue;
            Paint paint = dist < 0.5f ? mCenterPaint : mOuterPaint;
            int alpha = paint.getAlpha();
            if (paint == mOuterPaint) paint.setAlpha(Math.max(40, (int) (alpha * (1f - dist / (half + 1f)))));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(String.valueOf(mAdapter.getItem(i)), cx, y - (fm.ascent + fm.descent) / 2f, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return super.onTouchEvent(event);
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownY = mLastY = y;
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(y - mDownY) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    mScroll = Math.max(0, Math.min(maxScroll(), mScroll + Math.round(mLastY - y)));
                    mLastY = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                mVelocity.computeCurrentVelocity(1000, mMaxFling);
                float vy = mVelocity.getYVelocity();
                if (!mDragging) {
                    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int target = Math.round((float) mScroll / mItemHeight) + Math.round((y - cy) / mItemHeight);
                    scrollToItem(target);
                    performClick();
                } else if (Math.abs(vy) > mMinFling) {
                    mScroller.fling(0, mScroll, 0, (int) -vy, 0, 0, 0, maxScroll());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) settle();
                mVelocity.recycle();
                mVelocity = null;
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScroll = mScroller.getCurrY();
            if (mScroller.isFinished()) settle();
            else postInvalidateOnAnimation();
            invalidate();
        }
    }

    private void scrollToItem(int index) {
        int target = Math.max(0, Math.min(count() - 1, index)) * mItemHeight;
        if (target == mScroll) {
            select();
        } else {
            mScroller.startScroll(0, mScroll, 0, target - mScroll, 200);
            postInvalidateOnAnimation();
        }
    }

    /** Snaps to the nearest row, then selects it. */
    private void settle() {
        scrollToItem(Math.round((float) mScroll / mItemHeight));
    }

    private void select() {
        int index = mScroll / mItemHeight;
        if (index != mCurrentItem) {
            mCurrentItem = index;
            if (mListener != null) mListener.onItemSelected(index);
        }
        invalidate();
    }
}
