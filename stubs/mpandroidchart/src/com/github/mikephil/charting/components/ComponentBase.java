// Stand-in for MPAndroidChart's components.ComponentBase: on/off, text size and y offset of a chart part.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    private boolean mEnabled = true;
    private float mTextSize = Utils.convertDpToPixel(10f);
    private float mYOffset = Utils.convertDpToPixel(5f);

    public boolean isEnabled() { return mEnabled; }
    public void setEnabled(boolean enabled) { mEnabled = enabled; }

    /** In pixels. */
    public float getTextSize() { return mTextSize; }

    /** In dp. */
    public void setTextSize(float size) { mTextSize = Utils.convertDpToPixel(size); }

    /** In pixels. */
    public float getYOffset() { return mYOffset; }

    /** In dp: the gap between this part and what it is placed against. */
    public void setYOffset(float offset) { mYOffset = Utils.convertDpToPixel(offset); }
}
