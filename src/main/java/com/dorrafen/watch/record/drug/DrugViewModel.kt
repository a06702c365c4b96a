/*
 * Fetches drug units and drug names through a lazily created DrugRepository that receives this
 * view model's loadState.
 */
package com.dorrafen.watch.record.drug

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.DrugName
import com.dorrafen.watch.entity.DrugUnit

class DrugViewModel : BaseViewModel() {
    private val repo by lazy { DrugRepository(this.loadState) }

    /**
     * This is a plain field, not LiveData: it stays empty until the request in loadDrugUnitList
     * assigns it, and readers are not notified of the change.
     */
    var drugUnitList = emptyList<DrugUnit>()

    fun loadDrugUnitList() {
        initiateRequest({
            drugUnitList = repo.getDrugUnitList()
        }, loadState)
    }

    /**
     * Each call creates a fresh LiveData and starts a new request to fill it.
     */
    fun getDrugNameList(): MutableLiveData<List<DrugName>> {
        return MutableLiveData<List<DrugName>>().apply {
            initiateRequest({
                value = repo.getDrugNameList()
            }, loadState)
        }
    }

}
