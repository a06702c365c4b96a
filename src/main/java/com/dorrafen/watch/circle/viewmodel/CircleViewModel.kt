/*
 * Backs the circle screens by loading the group tree into circleGroup, looking up a group's
 * children in that cached value, and fetching paged circle lists, either of all circles or of one
 * group. Each list call returns its own new LiveData. The all-circles load also updates the shared
 * hasMoreData and isRefresh flags. getChildList finds groups only after getGroupList has delivered
 * its result.
 */
package com.dorrafen.watch.circle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.repository.CircleRepository
import com.dorrafen.watch.entity.PageData

class CircleViewModel : BaseViewModel() {

    private val repository by lazy { CircleRepository(loadState) }

    var isRefresh: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var hasMoreData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    var circleGroup: MutableLiveData<List<CircleGroup>> = MutableLiveData()

    private var page = 1

    fun getGroupList() {
        initiateRequest(
            block = {
                val response = repository.getGroupList()
                circleGroup.value = response
            },
            loadState
        )
    }

    /**
     * Searches only the groups already loaded. It returns null when nothing is loaded yet or no
     * group has the id, and the first match wins if ids repeat.
     */
    fun getChildList(id: Int): List<CircleGroup>? {
        circleGroup.value?.forEach {
            if (it.id == id) {
                return it.child
            }
        }
        return null
    }

    fun getCircleList(page: Int, limit: Int): MutableLiveData<MutableList<CircleItem>> {
        val data = MutableLiveData<MutableList<CircleItem>>()
        initiateRequest(
            block = {
                val response = repository.getCircleList(page,limit)
                hasMoreData.value = checkHasMoreData(response.page, limit)
                if (isRefresh.value == true) {
                    // Resets a pending refresh once new data arrives. hasMoreData is set before
                    // data, so it is already current when data observers fire.
                    isRefresh.value = false
                }
                data.value = response.items!!.toMutableList()

            },
            loadState
        )
        return data
    }

    /**
     * Assumes every page holds the requested limit of items. For example, page 2 with limit 10 and
     * total 25 gives 20 < 25, so more data exists.
     */
    private fun checkHasMoreData(page: PageData, limit: Int) = page.page * limit < page.total


    /**
     * Unlike getCircleList, this leaves hasMoreData and isRefresh untouched. items must be
     * non-null, or the !! throws inside the request block.
     */
    fun getCircleChildList(id: Int,page: Int, limit: Int): MutableLiveData<MutableList<CircleItem>> {
        val data = MutableLiveData<MutableList<CircleItem>>()
        initiateRequest(
            block = {
                val response = repository.getCircleChildList(id,page,limit)
                data.value = response.items!!.toMutableList()
            },
            loadState
        )
        return data
    }

    companion object {
        const val LIMIT: Int = 10
    }

}
