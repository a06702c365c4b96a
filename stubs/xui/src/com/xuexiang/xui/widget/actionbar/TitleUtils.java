// Stand-in for XUI (com.xuexiang.xui): adds a TitleBar to a layout at run time.
package com.xuexiang.xui.widget.actionbar;

import android.view.View;
import android.view.ViewGroup;

public final class TitleUtils {
    private TitleUtils() {}

    /** Inserts a full-width TitleBar as the first child of {@code group}; the left image click runs {@code listener}. */
    public static TitleBar addTitleBarDynamic(ViewGroup group, String title, View.OnClickListener listener) {
        TitleBar titleBar = new TitleBar(group.getContext());
        titleBar.setTitle(title).setLeftClickListener(listener);
        group.addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return titleBar;
    }
}
