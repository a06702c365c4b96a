/*
 * Fetches, adds, updates and deletes uric acid records through a UricacidApi service. Each method
 * is a suspend call that forwards to one endpoint and passes the response through dataConvert
 * together with the caller's loadState LiveData, so the caller observes request state there.
 */
package com.dorrafen.watch.record.uricacid

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.RecordListResult
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.entity.UricAcidRequest
import com.google.gson.JsonElement

class UricacidRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {

    /**
     * The service is built on first use, so ApiService.commonHeader is read once, at that
     * moment, and reused afterwards.
     */
    private val api by lazy {
        RetrofitFactory.instance
            .createService(UricacidApi::class.java, "https://api.records.example", ApiService.commonHeader)
    }

    /**
     * Unlike the three write methods below, the list read passes no key to dataConvert.
     */
    suspend fun getUricAcidList(page: Int, limit: Int): RecordListResult<UricAcid> {
        return api.getUricAcidList(page, limit).dataConvert(loadState)
    }

    suspend fun addUricAcid(request: UricAcidRequest, key: String): UricAcid {
        return api.addUricAcid(request).dataConvert(loadState, key)
    }

    /**
     * The result type is nullable, while add and update return a UricAcid.
     */
    suspend fun deleteUricAcid(id: Int, key: String): JsonElement? {
        return api.deleteUricAcid(id).dataConvert(loadState, key)
    }

    suspend fun updateUricAcid(id: Int, request: UricAcidRequest, key: String): UricAcid {
        return api.updateUricAcid(id, request).dataConvert(loadState, key)
    }
}
