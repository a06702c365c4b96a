/*
 * Login result; LoginFragment saves auth as the session token.
 */
package com.dorrafen.watch.login

data class LoginResponse(
    var uid: Int,
    var nickname: String?,
    var name: String?,
    var gender: String?,
    var avatarurl: String?,
    var avatarurl_local: String?,
    var auth: String
)
