// Stand-in for XUI (com.xuexiang.xui): drawable helpers.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    private DrawableUtils() {}

    /** Marks the drawable auto-mirrored, so it is flipped in right-to-left layouts; null stays null. */
    public static Drawable getSupportRTLDrawable(Context context, Drawable drawable) {
        if (drawable == null) return null;
        Drawable d = drawable.mutate();
        d.setAutoMirrored(true);
        return d;
    }
}
