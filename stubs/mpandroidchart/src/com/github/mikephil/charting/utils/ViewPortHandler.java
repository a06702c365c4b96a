// Stand-in for MPAndroidChart's utils.ViewPortHandler: the chart's content area and its touch (scroll/zoom) matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();
    private final RectF mContentRect = new RectF();
    private final float[] mValues = new float[9];
    private float mChartWidth, mChartHeight;
    private float mMinScaleX = 1f, mMaxScaleX = Float.MAX_VALUE;

    /** The live touch matrix: x scale and x translation of the content, in content pixels. */
    public Matrix getMatrixTouch() { return mMatrixTouch; }

    /**
     * Takes {@code newMatrix} as the touch matrix, clamped so the content still fills the view (scale within the
     * visible-range limits, translation within the content's ends); copies the result back into {@code newMatrix}.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale();
        if (newMatrix != mMatrixTouch) newMatrix.set(mMatrixTouch);
        if (invalidate && chart != null) chart.invalidate();
        return newMatrix;
    }

    public void setChartDimens(float width, float height) { mChartWidth = width; mChartHeight = height; }

    /** Content area = the chart less these offsets, in pixels. */
    public void restrainViewPort(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, mChartWidth - right), Math.max(top, mChartHeight - bottom));
        limitTransAndScale();
    }

    public RectF getContentRect() { return mContentRect; }

    /** Bounds of the x scale; 1 shows the whole x range. */
    public void setScaleXLimits(float min, float max) {
        mMinScaleX = Math.max(1f, min);
        mMaxScaleX = Math.max(mMinScaleX, max);
        limitTransAndScale();
    }

    private void limitTransAndScale() {
        mMatrixTouch.getValues(mValues);
        float sx = Math.min(mMaxScaleX, Math.max(mMinScaleX, mValues[Matrix.MSCALE_X]));
        float minTx = -mContentRect.width() * (sx - 1f);
        mValues[Matrix.MSCALE_X] = sx;
        mValues[Matrix.MTRANS_X] = Math.min(0f, Math.max(minTx, mValues[Matrix.MTRANS_X]));
        mValues[Matrix.MSCALE_Y] = 1f;
        mValues[Matrix.MTRANS_Y] = 0f;
        mValues[Matrix.MSKEW_X] = 0f;
        mValues[Matrix.MSKEW_Y] = 0f;
        mMatrixTouch.setValues(mValues);
    }
}
