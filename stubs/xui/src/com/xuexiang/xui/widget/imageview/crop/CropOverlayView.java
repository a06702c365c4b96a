// Stand-in for XUI (com.xuexiang.xui): a plain (empty) overlay view.
package com.xuexiang.xui.widget.imageview.crop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CropOverlayView extends View {
    public CropOverlayView(Context context) { super(context); }
    public CropOverlayView(Context context, AttributeSet attrs) { super(context, attrs); }
}
