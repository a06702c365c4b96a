/*
 * Gives view models suspend calls for blood pressure data. Each call is forwarded to
 * BloodPresureApi, and its response goes to dataConvert together with the loadState LiveData that
 * all calls share. Every method except getBloodPresureRecentTag also passes dataConvert a key
 * supplied by the caller.
 */
package com.dorrafen.watch.record.bloodpressure

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.BloodPresure
import com.dorrafen.watch.entity.BloodPresureChartResult
import com.dorrafen.watch.entity.BloodPresureRecord
import com.dorrafen.watch.entity.BloodPresureRequest
import com.dorrafen.watch.entity.ListDataResponse
import com.google.gson.JsonElement

class BloodPresureRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {
    /**
     * The Retrofit service is created on first use with a fixed base URL and the common headers,
     * then reused by every method.
     */
    private val api: BloodPresureApi by lazy {
        RetrofitFactory.instance.createService(
            BloodPresureApi::class.java,"https://api.health-platform.example", ApiService.commonHeader)
    }
    /**
     * This is the only call that gives dataConvert no key.
     */
    suspend fun getBloodPresureRecentTag() = api.getBloodPresureRecentTag().dataConvert(loadState)
    suspend fun getHealthInfo(key: String) = api.getHealthInfo().dataConvert(loadState, key)
    suspend fun getBloodPresureList(page: Int,limit :Int,key: String) = api.getBloodPresureList(page,limit).dataConvert(loadState, key)
    suspend fun getBloodPresure(id: String,key: String) = api.getBloodPresure(id).dataConvert(loadState, key)
    suspend fun addBloodPresure(bloodPresureRequest: BloodPresureRequest, key: String) = api.addBloodPresure(bloodPresureRequest).dataConvert(loadState, key)
    //删除血压
    suspend fun deleteBloodPresure(id: String,key: String) = api.deleteBloodPresure(id).dataConvert(loadState, key)
    suspend fun updateBloodPresure(id: String,bloodPresureRequest: BloodPresureRequest,key: String) = api.updateBloodPresure(id,bloodPresureRequest).dataConvert(loadState, key)
}
