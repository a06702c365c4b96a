/*
 * Stores values in one private SharedPreferences file. initMMKV must run before any get or put, or
 * the lateinit prefs throws. Writes use apply, so they are visible in memory at once and reach
 * disk later.
 */
package com.dorrafen.watch.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储。MMKV 的原生库在 JVM 上无法加载，这里保留原有名字，存于 SharedPreferences。
 */
object SpUtils {

    private const val NAME = "mmkv_default"
    private lateinit var prefs: SharedPreferences

    /**
     * 返回存储文件所在的目录
     */
    fun initMMKV(context: Context): String? {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
        // For filesDir "<app dir>/files" this returns "<app dir>/shared_prefs", or null if
        // filesDir has no parent.
        return context.filesDir.parentFile?.let { "$it/shared_prefs" }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean? = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)

    /**
     * A null value removes the key, as SharedPreferences.Editor does.
     */
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
