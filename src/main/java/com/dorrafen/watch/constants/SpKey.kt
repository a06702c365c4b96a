/*
 * Groups the key strings used to store token, agreement, login, user information and device
 * values.
 */
package com.dorrafen.watch.constants

object SpKey {

    const val TOKEN = "token"

    const val IS_AGREE = "is_agree"

    const val IS_LOGIN = "is_login"

    const val USER_INFO = "user_info"

    const val DEVICE_ID = "device_id"
}
