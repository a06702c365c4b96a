/*
 * Holds the login fields sent by LoginRepository.login; logintype and device_uid are lateinit and
 * must be assigned before being read.
 */
package com.dorrafen.watch.login

class LoginRequest {
    var phone: String?=null
    lateinit var logintype: String
    lateinit var device_uid: String
    var devicetype: String = "android"

    var openid: String? = null
    var unionid: String? = null
    var verification_code: String? = null;
    var nickname: String? = null
    var avatarurl: String? = null
    var gender: String? = null


}
