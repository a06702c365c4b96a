/*
 * Parses stored JSON into the given class with a fresh Gson, giving null instead of throwing for
 * null, empty or malformed input.
 */
package com.dorrafen.watch.base.utils

import com.google.gson.Gson

class GsonUtils {
    /**
     * 解析本地保存的 JSON；为空或无法解析时返回 null
     */
    fun <T> fromLocalJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }
}
