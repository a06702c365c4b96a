/*
 * Exposes the remark list as LiveData and sends phrase option clicks, running each call through
 * initiateRequest with the base class's loadState. The repository gets that same loadState, so
 * both layers report into one LiveData.
 */
package com.dorrafen.watch.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.OptionRequest
import com.dorrafen.watch.entity.Remark
import com.dorrafen.watch.home.repository.HomeRepository

class HomeViewModel(private val state: SavedStateHandle) : BaseViewModel() {
    var remarkList: MutableLiveData<List<Remark>> = MutableLiveData()

    init {
        LogCat.e("SavedStateHandle  "+state.keys())
    }

    /**
     * Built on the first request.
     */
    private val repository by lazy {
        HomeRepository(loadState)
    }

    fun loadRemarkList() {
        initiateRequest(block = {
            remarkList.value = repository.getRemarkList()
        }, loadState)
    }

    /**
     * The key goes to both the repository and initiateRequest, and the returned JsonElement is not
     * stored here.
     */
    fun clickPhraseOption(option_id:Int,key:String){
        initiateRequest(block = {
            val request = OptionRequest(option_id)
            repository.clickPhraseOption(request,key)
        }, loadState, req_key=key)
    }
}
