// Stand-in for XUI (com.xuexiang.xui): a vertical, centred LinearLayout holding a grid item's image and title.
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class BottomSheetItemView extends LinearLayout {
    public BottomSheetItemView(Context context) { this(context, null); }
    public BottomSheetItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
