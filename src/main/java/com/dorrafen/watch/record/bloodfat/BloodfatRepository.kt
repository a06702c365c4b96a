/*
 * Wraps BloodfatApi calls so callers receive unwrapped data. Each method awaits the request and
 * passes the BaseResponse through dataConvert together with the loadState LiveData, which is
 * supplied by the caller. The Retrofit service is built lazily against a fixed host with the
 * common headers.
 */
package com.dorrafen.watch.record.bloodfat

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.entity.BloodfatRequest
import com.dorrafen.watch.entity.RecordListResult
import com.google.gson.JsonElement

class BloodfatRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {
    /**
     * Kotlin's default lazy is synchronized, so the service is created once per repository, on the
     * first call to any method.
     */
    private val api: BloodfatApi by lazy {
        RetrofitFactory.instance.createService(
            BloodfatApi::class.java,
            "https://api.watch-service.example",
            ApiService.commonHeader
        )
    }

    suspend fun getBloodfatList(page: Int, limit: Int): RecordListResult<BloodFat> {
        val result = api.getBloodFatList(page, limit)
        // The list call passes only loadState, while the add, delete and update calls also forward
        // their key argument to dataConvert.
        return result.dataConvert(loadState)
    }

    suspend fun addBloodfat(request: BloodfatRequest, key: String): BloodFat {
        return api.addBloodFat(request).dataConvert(loadState, key)
    }

    suspend fun deleteBloodFat(id: Int, key: String): JsonElement {
        return api.deleteBloodFat(id).dataConvert(loadState, key)
    }


    suspend fun updateBloodFat(id: Int, request: BloodfatRequest, key: String): BloodFat {
        return api.updateBloodFat(id, request).dataConvert(loadState, key)
    }
}
