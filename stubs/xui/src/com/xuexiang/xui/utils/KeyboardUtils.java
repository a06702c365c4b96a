// Stand-in for XUI (com.xuexiang.xui): soft keyboard helpers.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class KeyboardUtils {
    private KeyboardUtils() {}

    /** Whether the window of {@code activity} reports the IME as visible; false for null. */
    public static boolean isSoftInputShow(Activity activity) {
        if (activity == null || activity.getWindow() == null) return false;
        View decor = activity.getWindow().peekDecorView();
        if (decor == null) return false;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    /** Hides the keyboard when it is shown, otherwise shows it for the focused view. */
    public static void toggleKeyboardVisibility(Activity activity) {
        if (activity == null || activity.getWindow() == null) return;
        View focus = activity.getCurrentFocus();
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        if (isSoftInputShow(activity)) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        else imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Hides the keyboard from the window that {@code view} belongs to. */
    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
