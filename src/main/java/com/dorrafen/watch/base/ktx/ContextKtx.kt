/*
 * Context helpers for short toasts, dp to pixel conversion and screen width, all read from the
 * display metrics.
 */
package com.dorrafen.watch.base.ktx

import android.content.Context
import android.widget.Toast

fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Adding 0.5 rounds to the nearest pixel: 3 dp at density 2.625 is 7.875, plus 0.5 gives 8.375,
 * truncated to 8.
 */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/**
 * The JVM name keeps this apart from the extension above, which compiles to the same static
 * signature; this one returns the unrounded value.
 */
@JvmName("dp2pxFloat")
fun dp2px(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
