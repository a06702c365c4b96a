// Stand-in for MPAndroidChart's interfaces.datasets.ILineDataSet: what a chart reads from a line data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/** Sizes (line width, circle radius, value text size) are in pixels. */
public interface ILineDataSet {
    Entry getEntryForIndex(int index);
    int getEntryCount();
    String getLabel();
    int getColor();
    int getCircleColor();
    float getLineWidth();
    float getCircleRadius();
    boolean isDrawCircleHoleEnabled();
    boolean isDrawValuesEnabled();
    float getValueTextSize();
    int getValueTextColor();
    ValueFormatter getValueFormatter();
    float getXMin();
    float getXMax();
    float getYMin();
    float getYMax();
}
