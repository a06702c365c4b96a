/*
 * Repository for drug data: it builds the DrugApi service on first use and turns each wrapped
 * response into a plain list through dataConvert. It passes along the UIState LiveData it was
 * given.
 */
package com.dorrafen.watch.record.drug

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.DrugName
import com.dorrafen.watch.entity.DrugUnit

class DrugRepository(private val loadState : MutableLiveData<UIState>) : BaseRepository(){
    /**
     * Lazy, so the Retrofit service is created on the first request rather than when the
     * repository is built.
     */
    private val api by lazy {
        RetrofitFactory.instance
            .createService(DrugApi::class.java, "https://api.app-backend.example", ApiService.commonHeader)
    }

    /**
     * The suspending call runs first, and dataConvert then unwraps the BaseResponse, with
     * loadState passed in.
     */
    suspend fun getDrugUnitList() : MutableList<DrugUnit>{
        return api.getDrugUnitList().dataConvert(loadState)
    }

    suspend fun getDrugNameList() : MutableList<DrugName>{
        return api.getDrugNameList().dataConvert(loadState)
    }

}
