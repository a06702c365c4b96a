/*
 * Declares the Retrofit endpoints for circle data: the group list, a paged list of all circles, a
 * paged list under one group, and a single circle's detail. Each suspend call returns the server's
 * BaseResponse wrapper, with its path taken from the companion constants.
 */
package com.dorrafen.watch.circle.service

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.circle.entity.CircleGroup
import com.dorrafen.watch.circle.entity.CircleItem
import com.dorrafen.watch.circle.entity.CircleListData
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CircleApi {
    // 获取分类列表
    @GET(GROUP_LIST)
    suspend fun getGroupList(): BaseResponse<MutableList<CircleGroup>>


    // 获取指定分类下的圈子列表
    @GET(CIRCLE_CHILD_LIST)
    suspend fun getCircleChildList(
        @Query("group_id")  id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<CircleListData>


    // 获取所有圈子列表
    @GET(CIRCLE_LIST)
    suspend fun getCircleList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<CircleListData>

    // 获取指定圈子详情
    @GET("$CIRCLE_DETAIL{id}")
    suspend fun getCircleDetail(@Path("id") id: Int): BaseResponse<CircleItem>

    /**
     * The leading slash makes Retrofit resolve each path from the host root. CIRCLE_DETAIL ends in
     * a slash, so id 7 becomes /api/v1/blog/7.
     */
    companion object {
        const val GROUP_LIST = "/api/v1/blog/group"
        const val CIRCLE_LIST = "/api/v1/blog/list"
        const val CIRCLE_CHILD_LIST = "/api/v1/blog/group-list"
        const val CIRCLE_DETAIL = "/api/v1/blog/"
    }
}
