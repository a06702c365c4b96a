/*
 * Fetches circle groups, paged circle lists, child lists for an id and single circle details from
 * CircleApi. Each suspend method awaits one endpoint call, then passes the result and the shared
 * loadState to dataConvert, which yields the typed value. The caller supplies the loadState
 * LiveData, and all four methods share it.
 */
package com.dorrafen.watch.circle.repository

import androidx.lifecycle.MutableLiveData

import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.entity.CircleListData
import com.dorrafen.watch.circle.service.CircleApi

class CircleRepository(private val loadState: MutableLiveData<UIState>):BaseRepository() {

    /**
     * SYNCHRONIZED makes concurrent first calls from several coroutines build only one service
     * instance.
     */
    private val api: CircleApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        // The service and its headers are set up only here, once, when it is first used.
        RetrofitFactory.instance.createService(CircleApi::class.java, "https://api.circle.example",ApiService.commonHeader)
    }

    /**
     * 圈子分组列表
     */
    suspend fun getGroupList(): List<CircleGroup> {
        val result = api.getGroupList()
        return result.dataConvert(loadState)
    }

    /**
     * 圈子列表
     */
    suspend fun getCircleList(page:Int,limit:Int): CircleListData {
        // page and limit are sent unchanged; the returned CircleListData carries the paging info.
        val result = api.getCircleList(page,limit)
        return result.dataConvert(loadState)
    }

    /**
     * 圈子相关列表
     */
    suspend fun getCircleChildList(id:Int,page:Int,limit:Int): CircleListData {
        val result = api.getCircleChildList(id,page,limit)
        return result.dataConvert(loadState)
    }

    /**
     * 圈子详情
     */
    suspend fun getCircleDetail(id:Int): CircleItem {
        val result = api.getCircleDetail(id)
        return result.dataConvert(loadState)
    }

}
