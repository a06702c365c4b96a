// Stand-in for XUI (com.xuexiang.xui): a plain TextView.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Plain TextView, without the library's auto-scrolling.
 */
public class AutoMoveTextView extends TextView {
    public AutoMoveTextView(Context context) { super(context); }
    public AutoMoveTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
