// Stand-in for XUI (com.xuexiang.xui): theme attribute look-ups.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;

public final class ThemeUtils {
    private ThemeUtils() {}

    /** The drawable the context's theme gives attribute {@code attr}, or null when unset. */
    public static Drawable resolveDrawable(Context context, int attr) {
        if (context == null) return null;
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) return null;
        if (value.resourceId != 0) return AppCompatResources.getDrawable(context, value.resourceId);
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return new ColorDrawable(value.data);
        }
        return null;
    }
}
