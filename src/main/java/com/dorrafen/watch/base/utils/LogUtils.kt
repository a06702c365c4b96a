/*
 * Forwards tagged error logs to LogCat.e, which logs even when debug is off.
 */
package com.dorrafen.watch.base.utils

import com.dorrafen.watch.base.log.LogCat

object LogUtils {
    fun e(tag: String, msg: String) = LogCat.e(tag, msg)
}
