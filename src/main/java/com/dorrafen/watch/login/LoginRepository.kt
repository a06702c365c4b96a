/*
 * Sends verification-code and login calls through one lazily built Retrofit service. Each response
 * is passed to dataConvert together with the caller's loadState and key before it is returned.
 */
package com.dorrafen.watch.login

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.google.gson.JsonElement

class LoginRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {
    /**
     * Built on first use, so RetrofitFactory is only reached once a request is made, and both
     * methods reuse this instance.
     */
    private val service: LoginApi by lazy {
        RetrofitFactory.instance
            .createService(
                LoginApi::class.java,
                "https://api.service.example",
                ApiService.commonHeader
            )
    }

    /**
     * Only the mobile number goes into the request body; key is used just for the conversion.
     */
    suspend fun getVerifyCode(mobile: String, key: String): JsonElement {
        val response = service.getVerifyCode(GetVerifyRequest(mobile))
        return response.dataConvert(loadState, key)
    }

    suspend fun login(request: LoginRequest, key: String): LoginResponse {
        val response = service.login(request)
        return response.dataConvert(loadState, key)
    }
}
