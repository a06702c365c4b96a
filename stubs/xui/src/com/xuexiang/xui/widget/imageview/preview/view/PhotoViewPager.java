// Stand-in for XUI (com.xuexiang.xui): a plain ViewPager for the preview screens.
package com.xuexiang.xui.widget.imageview.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) { super(context); }
    public PhotoViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
