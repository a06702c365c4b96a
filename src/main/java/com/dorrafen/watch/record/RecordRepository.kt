/*
 * Keeps the shared loading-state LiveData and lazily builds the RecordApi Retrofit service with
 * the common headers.
 */
package com.dorrafen.watch.record

import androidx.lifecycle.MutableLiveData

import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState

class RecordRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {

    /**
     * The lazy delegate defers creating the service until api is first read, then reuses the same
     * instance.
     */
    private val api: RecordApi by lazy {
        RetrofitFactory.instance.createService(
            RecordApi::class.java,
            "https://api.health.example",
            ApiService.commonHeader
        )
    }

}
