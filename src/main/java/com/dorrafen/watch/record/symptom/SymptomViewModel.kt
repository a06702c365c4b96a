/*
 * Wraps symptom operations for the UI: each method hands a block calling SymptomRepository to
 * initiateRequest, along with the shared loadState. Methods that return data give back a new
 * MutableLiveData, which gets its value only when the repository call inside that block completes.
 */
package com.dorrafen.watch.record.symptom

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.SymptomRequest
import com.dorrafen.watch.entity.SymptomTagGroup
import com.dorrafen.watch.entity.Symptoms

class SymptomViewModel : BaseViewModel() {
    /**
     * Built on first use and given the same loadState, so the repository and the view model report
     * through one state holder.
     */
    private val repo: SymptomRepository by lazy { SymptomRepository(loadState) }
    fun getSymptomTags(): MutableLiveData<List<SymptomTagGroup>> {
        // A fresh LiveData per call means each caller observes only its own request.
        val data = MutableLiveData<List<SymptomTagGroup>>()
        initiateRequest({
            data.value = repo.getSymptomTags()
        }, loadState)
        return data
    }
    fun addSymptom(request: SymptomRequest, key: String): MutableLiveData<Symptoms> {
        val data = MutableLiveData<Symptoms>()
        initiateRequest({
            data.value = repo.addSymptom(request, key)
        }, loadState)
        return data
    }
    fun getSymptomList(
        page: Int,
        limit: Int,
        key: String
    ): MutableLiveData<List<Symptoms>> {
        val data = MutableLiveData<List<Symptoms>>()
        initiateRequest({
            data.value = repo.getSymptomList(page, limit, key)
        }, loadState)
        return data
    }

    /**
     * Nothing is returned, so callers cannot observe when the deletion finishes.
     */
    fun deleteSymptom(id: Int, key: String) {
        initiateRequest({
            repo.deleteSymptom(id, key)
        }, loadState, key)
    }
}
