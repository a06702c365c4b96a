/*
 * Wraps the SymptomApi calls for the symptom screens and builds the Retrofit service with the
 * shared common headers. Each method passes its BaseResponse to dataConvert together with the
 * loadState LiveData given by the caller, plus an optional key where the method has one.
 */
package com.dorrafen.watch.record.symptom

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.SymptomRequest
import com.dorrafen.watch.entity.SymptomTagGroup
import com.dorrafen.watch.entity.Symptoms

class SymptomRepository(private val loadState: MutableLiveData<UIState>) :
    BaseRepository() {
    /**
     * Because of lazy, the service is created once, on the first request rather than at
     * construction.
     */
    private val api: SymptomApi by lazy {
        RetrofitFactory.instance
            .createService(SymptomApi::class.java, "https://api.service.example", ApiService.commonHeader)
    }

    suspend fun getSymptomTags(): List<SymptomTagGroup> = api.getSymptomTags().dataConvert(loadState)

    suspend fun addSymptom(request: SymptomRequest, key: String?): Symptoms = api.addSymptom(request).dataConvert(loadState, key)

    /**
     * The response body is discarded, but it still passes through dataConvert with loadState and
     * key.
     */
    suspend fun deleteSymptom(id: Int, key: String?) {
        api.deleteSymptom(id).dataConvert(loadState, key)
    }

    /**
     * Only the items list of the paged response is returned to the caller.
     */
    suspend fun getSymptomList(
        page: Int,
        limit: Int,
        key: String?,
    ): List<Symptoms> = api.getSymptomList(page, limit).dataConvert(loadState, key).items
}
