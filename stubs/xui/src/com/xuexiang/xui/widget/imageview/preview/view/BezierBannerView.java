// Stand-in for XUI (com.xuexiang.xui): a plain (empty) indicator view.
package com.xuexiang.xui.widget.imageview.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BezierBannerView extends View {
    public BezierBannerView(Context context) { super(context); }
    public BezierBannerView(Context context, AttributeSet attrs) { super(context, attrs); }
}
