/*
 * Status bar helpers for an activity window; each one ORs in or clears only its own system UI
 * flags and keeps the others set.
 */
package com.dorrafen.watch.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarUtil {

    /**
     * 内容延伸到透明的状态栏下
     */
    fun immersive(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets content draw under the now transparent bar, and LAYOUT_STABLE
        // keeps the insets steady when the bars show or hide.
        activity.window.decorView.systemUiVisibility =
            activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /**
     * 深色状态栏文字
     */
    fun darkMode(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /**
     * 给沉浸后的标题栏加上状态栏高度的上边距
     */
    fun setPaddingSmart(context: Context, view: View) {
        // The height is read from the platform dimen; if that is absent, 0 is added. Each call
        // adds the height again: a top padding of 10 with a 63 px bar becomes 73, then 136.
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) context.resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
