// Stand-in for XUI (com.xuexiang.xui): resource look-ups through the application context.
package com.xuexiang.xui.utils;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {}

    public static String getString(int resId) {
        return XUI.getContext().getResources().getString(resId);
    }
}
