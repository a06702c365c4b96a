/*
 * Clears InputMethodManager fields that still point at views of the given activity, reading and
 * writing them by reflection.
 */
package com.dorrafen.watch.base.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

class AndroidBugFixUtils {
    /**
     * InputMethodManager 的这些字段会持有已销毁的 Activity 的 View，置空以免泄漏
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // A field missing on this platform version, or any other reflection failure, is skipped.
        // Only a view whose root is this activity's decor root is cleared, so views of other
        // windows stay.
        for (name in arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? android.view.View ?: continue
                if (view.rootView == activity.window.decorView.rootView) field.set(imm, null)
            } catch (ignored: Throwable) {
            }
        }
    }
}
