// Stand-in for MPAndroidChart's data.LineData: the data sets one line chart shows, with their joint bounds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> mDataSets;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineData(ILineDataSet... dataSets) { this(new ArrayList<>(Arrays.asList(dataSets))); }
    public LineData(List<ILineDataSet> dataSets) { mDataSets = dataSets; notifyDataChanged(); }
    public void addDataSet(ILineDataSet dataSet) { mDataSets.add(dataSet); notifyDataChanged(); }
    public List<ILineDataSet> getDataSets() { return mDataSets; }

    /** Recomputes the joint bounds from the sets' own (call each changed set's notifyDataSetChanged first). */
    public void notifyDataChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mDataSets) {
            if (set.getEntryCount() == 0) continue;
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin = Math.min(mYMin, set.getYMin());
            mYMax = Math.max(mYMax, set.getYMax());
        }
    }

    /** Entries across all sets. */
    public int getEntryCount() {
        int n = 0;
        for (ILineDataSet set : mDataSets) n += set.getEntryCount();
        return n;
    }

    public float getXMin() { return mXMin; }
    public float getXMax() { return mXMax; }
    public float getYMin() { return mYMin; }
    public float getYMax() { return mYMax; }
}
