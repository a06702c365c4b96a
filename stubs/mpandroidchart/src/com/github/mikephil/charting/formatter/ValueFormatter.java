// Stand-in for MPAndroidChart's formatter.ValueFormatter: turns a value into label text; subclasses override it.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class ValueFormatter {
    private DecimalFormat mFormat;

    /** Default: at most one decimal, none for whole numbers (72 -> "72", 36.5 -> "36.5"). */
    public String getFormattedValue(float value) {
        if (mFormat == null) mFormat = new DecimalFormat("0.#");
        return mFormat.format(value);
    }
}
