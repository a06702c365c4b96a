/*
 * Routes log calls to android.util.Log. Errors always go out through Log.e, while every other type
 * goes through Log.i and only while debug is true, which it is until setDebug(false) is called.
 */
package com.dorrafen.watch.base.log

import android.util.Log

/**
 * 日志包装器；debug 关闭时只输出错误
 */
object LogCat {

    enum class Type { VERBOSE, DEBUG, INFO, WARN, ERROR }

    private const val TAG = "LogCat"
    private var debug = true

    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    fun i(msg: String) = log(LogInfo(Type.INFO, msg, TAG, null))

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String) = log(LogInfo(Type.ERROR, msg, tag, null))

    private fun log(info: LogInfo) {
        when (info.type) {
            Type.ERROR -> Log.e(info.tag, info.msg ?: "", info.tr)
            else -> if (debug) Log.i(info.tag, info.msg ?: "", info.tr)
        }
    }
}
