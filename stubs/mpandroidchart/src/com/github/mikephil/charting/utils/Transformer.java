// Stand-in for MPAndroidChart's utils.Transformer: maps chart values to pixels (value matrix, then touch, then offset).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final Matrix mValueToPx = new Matrix();
    private final Matrix mCombined = new Matrix();
    private final Matrix mInverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) { mViewPortHandler = viewPortHandler; }

    /** Fits x in [xMin, xMin + deltaX] and y in [yMin, yMin + deltaY] to the content area (y grows upwards). */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        RectF r = mViewPortHandler.getContentRect();
        mValueToPx.setTranslate(-xMin, -yMin);
        mValueToPx.postScale(r.width() / (deltaX == 0f ? 1f : deltaX), -r.height() / (deltaY == 0f ? 1f : deltaY));
        mValueToPx.postTranslate(0f, r.height());
    }

    private Matrix combined() {
        RectF r = mViewPortHandler.getContentRect();
        mCombined.set(mValueToPx);
        mCombined.postConcat(mViewPortHandler.getMatrixTouch());
        mCombined.postTranslate(r.left, r.top);
        return mCombined;
    }

    /** Turns x,y value pairs into pixel positions in place. */
    public void pointValuesToPixel(float[] pts) { combined().mapPoints(pts); }

    /** Turns pixel positions into x,y value pairs in place. */
    public void pixelsToValue(float[] pts) { combined().invert(mInverse); mInverse.mapPoints(pts); }
}
