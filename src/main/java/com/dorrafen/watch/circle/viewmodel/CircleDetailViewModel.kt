/*
 * Fetches one circle's detail through CircleRepository and hands it back as LiveData that is
 * filled when the request finishes, with progress reported through the shared loadState.
 */
package com.dorrafen.watch.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.repository.CircleRepository

class CircleDetailViewModel : BaseViewModel() {

    private val repository by lazy { CircleRepository(loadState) }

    /**
     * Each call returns a new LiveData, which gets a value only if the request block reaches its
     * assignment.
     */
    fun getDetail(id: Int): MutableLiveData<CircleItem> {
        val data = MutableLiveData<CircleItem>()
        initiateRequest(
            block = {
                val response = repository.getCircleDetail(id)
                data.value = response
            },
            loadState
        )
        return data
    }

}
