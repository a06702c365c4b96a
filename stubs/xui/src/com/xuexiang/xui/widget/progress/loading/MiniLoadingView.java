// Stand-in for XUI (com.xuexiang.xui): a spinner of 12 fading spokes that turns one spoke per tick while attached.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class MiniLoadingView extends View {
    private static final int SPOKES = 12;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStep;
    private int mStepsPerSecond = 12;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mStep = (mStep + 1) % SPOKES;
            invalidate();
            if (mRunning) postDelayed(this, 1000L / mStepsPerSecond);
        }
    };

    public MiniLoadingView(Context context) { this(context, null); }

    /**
     * This stub reads no layout attributes, so a size or colour set in XML is ignored. XUI's
     * MiniLoadingView takes both from its styled attributes.
     */
    public MiniLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    /** Spokes advanced per second (at least 1). */
    public void setSpeed(int stepsPerSecond) {
        mStepsPerSecond = Math.max(1, stepsPerSecond);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRunning = true;
        removeCallbacks(mTick);
        postDelayed(mTick, 1000L / mStepsPerSecond);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) return;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mPaint.setStrokeWidth(size / 12f);
        int alpha = mPaint.getAlpha();
        for (int i = 0; i < SPOKES; i++) {
            canvas.save();
            canvas.rotate((i + mStep) * 360f / SPOKES, cx, cy);
            mPaint.setAlpha(255 * (i + 1) / SPOKES);
            canvas.drawLine(cx, cy - size / 2f + size / 12f, cx, cy - size / 4f, mPaint);
            canvas.restore();
        }
        mPaint.setAlpha(alpha);
    }
}
