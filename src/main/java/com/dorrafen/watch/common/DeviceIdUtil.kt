/*
 * Reads the system ANDROID_ID as the device identifier, returning an empty string when the system
 * gives none.
 */
package com.dorrafen.watch.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object DeviceIdUtil {
    /**
     * 设备标识：系统的 ANDROID_ID
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
