/*
 * Wraps two remote calls, the remark list fetch and a phrase option post, behind a Retrofit
 * service built on first use. Each response goes through dataConvert with the caller's loadState
 * LiveData, so the caller watches request state there.
 */
package com.dorrafen.watch.home.repository

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.OptionRequest
import com.dorrafen.watch.entity.Remark
import com.google.gson.JsonElement

class HomeRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {
    /**
     * Created only once, even when two coroutines reach it at the same time.
     */
    private val apiService by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
        RetrofitFactory.instance.createService(
            ApiService::class.java,
            "https://api.vendor.example",
            ApiService.commonHeader
        )
    }

    suspend fun getRemarkList(): List<Remark> =
        apiService.getRemarkList().dataConvert(liveData = loadState)

    suspend fun clickPhraseOption(request: OptionRequest,key:String): JsonElement =
        apiService.clickPhraseOption(request).dataConvert(liveData = loadState,req_key=key)
}
