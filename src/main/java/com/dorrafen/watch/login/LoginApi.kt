/*
 * Declares Retrofit suspend endpoints for sending an SMS code and for phone login; the path
 * constants double as request keys in LoginFragment.
 */
package com.dorrafen.watch.login

import com.dorrafen.watch.base.network.BaseResponse
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {



    companion object {
        const val GET_VERIFY_CODE = "/api/v1/user/send-sms" // 获取验证码
        const val LOGIN = "/api/v1/user/login" // 登录
    }

    @POST(GET_VERIFY_CODE)
    suspend fun getVerifyCode(@Body body: GetVerifyRequest): BaseResponse<JsonElement>

    @POST(LOGIN)
    suspend fun login(@Body body: LoginRequest): BaseResponse<LoginResponse>

}
