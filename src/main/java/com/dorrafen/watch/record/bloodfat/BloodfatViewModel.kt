/*
 * Exposes list, add, update and delete calls for blood-fat records by wrapping each repository
 * call in initiateRequest with this ViewModel's shared loadState. Each fetching method creates its
 * own MutableLiveData, assigns the repository result inside the request block and returns that
 * LiveData at once for the caller to observe.
 */
package com.dorrafen.watch.record.bloodfat

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.entity.BloodfatRequest
import com.dorrafen.watch.entity.RecordListResult

class BloodfatViewModel : BaseViewModel() {

    /**
     * Built lazily on first use and handed the same loadState, so the repository and this
     * ViewModel report into one state holder.
     */
    private val repo: BloodfatRepository by lazy { BloodfatRepository(loadState) }

    fun getBloodfatList(page: Int, limit: Int): MutableLiveData<List<BloodFat>> {
        // A fresh LiveData per call means observers see only this call's page, not earlier
        // requests.
        val data = MutableLiveData<List<BloodFat>>()
        initiateRequest({
            val result: RecordListResult<BloodFat> = repo.getBloodfatList(page, limit)
            // Only the items are published, so any other fields of the list result are not exposed
            // to observers.
            data.value = result.items
        }, loadState = loadState)

        return data
    }

    fun addBloodfat(request: BloodfatRequest, key: String): MutableLiveData<BloodFat> {
        val data = MutableLiveData<BloodFat>()
        initiateRequest({
            data.value = repo.addBloodfat(request, key)
        }, loadState = loadState)

        return data
    }

    fun updateBloodfat(
        id: Int,
        request: BloodfatRequest,
        key: String
    ): MutableLiveData<BloodFat> {
        val data = MutableLiveData<BloodFat>()
        initiateRequest({
            data.value = repo.updateBloodFat(id, request, key)
        }, loadState = loadState)

        return data
    }

    /**
     * Returns no data, so the result reaches callers only through loadState, tagged with key.
     */
    fun deleteBloodfat(id: Int, key: String) {
        initiateRequest({
            repo.deleteBloodFat(id, key)
        }, loadState = loadState, req_key = key)
    }

}
