/*
 * Holds user profile fields, where avatarurl, avatarurl_local and api_reamrks may be null.
 */
package com.dorrafen.watch.entity

data class UserInfo(var uid:Int,var nickname:String,var avatarurl:String?,var gender:String,var name:String,var avatarurl_local:String?,var api_reamrks:String?,var has_attentioned:Int)
