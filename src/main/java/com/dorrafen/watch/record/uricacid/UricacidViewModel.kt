/*
 * Runs uric acid list, add, update and delete calls through initiateRequest with the shared
 * loadState. Each fetching method returns a new MutableLiveData at once, which is filled only when
 * the request block sets its value, so callers must observe that object.
 */
package com.dorrafen.watch.record.uricacid

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.entity.UricAcidRequest

class UricacidViewModel:BaseViewModel() {
    /**
     * Built on first use and given the same loadState that every request here reports to.
     */
    private val repo:UricacidRepository by lazy{ UricacidRepository(loadState) }

    fun getUricAcidList(page:Int, limit:Int):MutableLiveData<List<UricAcid>>{
        val data = MutableLiveData<List<UricAcid>>()
        initiateRequest ({
            val result = repo.getUricAcidList(page,limit)
            // Only the items of the result are published; any other fields of the result are
            // dropped.
            data.value = result.items
        },loadState)
        return data
    }

    fun addUricAcid(request:UricAcidRequest,key: String):MutableLiveData<UricAcid>{
        val data = MutableLiveData<UricAcid>()
        initiateRequest ({
            data.value = repo.addUricAcid(request,key)
        },loadState)
        return data
    }

    fun updateUricAcid(id:Int,request:UricAcidRequest,key: String):MutableLiveData<UricAcid>{
        val data = MutableLiveData<UricAcid>()
        initiateRequest ({
            data.value = repo.updateUricAcid(id,request,key)
        },loadState)
        return data
    }

    /**
     * Returns no LiveData and discards what repo.deleteUricAcid gives back; key also goes to
     * initiateRequest.
     */
    fun deleteUricAcid(id:Int,key: String){
        initiateRequest ({
            repo.deleteUricAcid(id,key)
        },loadState,key)
    }
}
