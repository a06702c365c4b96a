// Stand-in for MPAndroidChart's components.AxisBase: what the x and y axes share (grid line dashes).
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;
import com.github.mikephil.charting.utils.Utils;

public abstract class AxisBase extends ComponentBase {
    private DashPathEffect mGridDash;

    /** Grid lines drawn as dashes: {@code lineLength} on, {@code spaceLength} off (dp), starting at {@code phase}. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(
                new float[]{Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    /** The dash set by {@link #enableGridDashedLine}, or null for solid grid lines. */
    public DashPathEffect getGridDashPathEffect() { return mGridDash; }
}
