/*
 * Holds fixed strings shared across the app: the device type and the privacy page address.
 */
package com.dorrafen.watch.constants

object Constants {
    const val DEVICE_TYPE = "android"

    internal const val PRIVACY_URL = "https://www.watchvendor.example/privacy"
}
