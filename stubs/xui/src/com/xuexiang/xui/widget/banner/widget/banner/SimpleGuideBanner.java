// Stand-in for XUI (com.xuexiang.xui): a plain FrameLayout container.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SimpleGuideBanner extends FrameLayout {
    public SimpleGuideBanner(Context context) { super(context); }
    public SimpleGuideBanner(Context context, AttributeSet attrs) { super(context, attrs); }
}
