// Stand-in for MPAndroidChart's data.LineDataSet: a labelled list of entries and how its line is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import java.util.ArrayList;
import java.util.List;

/** Sizes are set in dp and read back in pixels. */
public class LineDataSet implements ILineDataSet {
    private List<Entry> mValues;
    private final String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private int mCircleColor = mColor;
    private float mLineWidth = Utils.convertDpToPixel(1f);
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawCircleHole = true;
    private boolean mDrawValues = true;
    private float mValueTextSize = Utils.convertDpToPixel(9f);
    private int mValueTextColor = Color.BLACK;
    private ValueFormatter mValueFormatter;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineDataSet(List<Entry> values, String label) { mLabel = label; setValues(values); }
    public List<Entry> getValues() { return mValues; }

    /** Replaces the entries and recomputes the bounds. */
    public void setValues(List<Entry> values) {
        mValues = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    /** Recomputes the x and y bounds after the entries changed. */
    public void notifyDataSetChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    @Override public Entry getEntryForIndex(int index) { return mValues.get(index); }
    @Override public int getEntryCount() { return mValues.size(); }
    @Override public String getLabel() { return mLabel; }
    @Override public int getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    @Override public int getCircleColor() { return mCircleColor; }
    public void setCircleColor(int color) { mCircleColor = color; }
    @Override public float getLineWidth() { return mLineWidth; }

    /**
     * Takes any width as given, while MPAndroidChart clamps the line width to 0 through 10 dp.
     */
    public void setLineWidth(float width) { mLineWidth = Utils.convertDpToPixel(width); }
    @Override public float getCircleRadius() { return mCircleRadius; }

    /**
     * Accepts any radius, while MPAndroidChart ignores radii below 1 dp and logs an error for
     * them.
     */
    public void setCircleRadius(float radius) { mCircleRadius = Utils.convertDpToPixel(radius); }
    @Override public boolean isDrawCircleHoleEnabled() { return mDrawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { mDrawCircleHole = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public float getValueTextSize() { return mValueTextSize; }

    public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public int getValueTextColor() { return mValueTextColor; }
    public void setValueTextColor(int color) { mValueTextColor = color; }

    /** The formatter set, else a default one. */
    @Override public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter();
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) { mValueFormatter = formatter; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
}
