// Stand-in for XUI (com.xuexiang.xui): status and navigation bar helpers.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class StatusBarUtils {
    private StatusBarUtils() {}

    /** Dark status bar icons on a light status bar; returns false when there is no window. */
    public static boolean setStatusBarLightMode(Activity activity) {
        Window window = activity == null ? null : activity.getWindow();
        if (window == null) return false;
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(true);
        return true;
    }

    @SuppressWarnings("deprecation") // still honoured below Android 15
    public static void setNavigationBarColor(Activity activity, int color) {
        if (activity != null && activity.getWindow() != null) activity.getWindow().setNavigationBarColor(color);
    }
}
