/*
 * Fetches report info through a Retrofit API service and turns the raw response into a ReportInfo
 * with dataConvert, which also receives the caller-owned loadState LiveData.
 */
package com.dorrafen.watch.me

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.ReportInfo

class MeRepository(private val loadState: MutableLiveData<UIState>):BaseRepository(){

    /**
     * Built once on first access and reused for every later call.
     */
    private val api:ApiService by lazy {
        RetrofitFactory.instance.createService(ApiService::class.java,"https://api.backend.example",
            ApiService.commonHeader)
    }

    suspend fun getReportInfo(key:String):ReportInfo{
        val result=api.getReportInfo()
        return result.dataConvert(loadState,key)
    }
}
