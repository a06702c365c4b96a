/*
 * Declares the Retrofit endpoints for blood pressure readings: the recent-tag reading, the
 * health-info trend chart, and a paged list of day records. It also covers fetch, create, update
 * and delete of a single reading by id. Each method is a suspend call that returns its body
 * wrapped in BaseResponse, and BloodPresureRepository is the caller that forwards to them.
 */
package com.dorrafen.watch.record.bloodpressure

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.BloodPresure
import com.dorrafen.watch.entity.BloodPresureChartResult
import com.dorrafen.watch.entity.BloodPresureRecord
import com.dorrafen.watch.entity.BloodPresureRequest
import com.dorrafen.watch.entity.ListDataResponse
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BloodPresureApi {

    /**
     * The paths are compile-time constants so that annotations can use them. Each starts with "/",
     * which Retrofit resolves from the root of the base URL's host instead of appending it to the
     * base path.
     */
    companion object {
        // 获取最近修改值
        const val bloodPresureRecentTag = "/api/v1/medical/blood-presure/recent-tag"
        //血压列表
        const val bloodPresureList = "/api/v1/medical/blood-presure/list?api_version=3.0"
        //血压单条
        const val bloodPresure = "/api/v1/medical/blood-presure"
        //健康分析(血压趋势)
        const val healthInfo = "/api/v1/user/health-info"
    }

    @GET(bloodPresureRecentTag)
    suspend fun getBloodPresureRecentTag(): BaseResponse<BloodPresure>

    @GET(healthInfo)
    suspend fun getHealthInfo(): BaseResponse<BloodPresureChartResult>

    /**
     * The api_version=3.0 query is fixed in the path constant, and Retrofit appends page and limit
     * after it. For example, page=2 and limit=20 request ...list?api_version=3.0&page=2&limit=20.
     */
    @GET(bloodPresureList)
    suspend fun getBloodPresureList(@Query("page") page: Int, @Query("limit") limit: Int): BaseResponse<ListDataResponse<BloodPresureRecord>>

    @GET("$bloodPresure/{id}")
    suspend fun getBloodPresure(@Path("id") id: String): BaseResponse<BloodPresure>

    @POST(bloodPresure)
    suspend fun addBloodPresure(@Body bloodPresureRequest: BloodPresureRequest): BaseResponse<BloodPresure>

    /**
     * The delete response body is parsed only as a raw JsonElement, with no typed model.
     */
    @DELETE("$bloodPresure/{id}")
    suspend fun deleteBloodPresure(@Path("id") id: String): BaseResponse<JsonElement>

    /**
     * Update sends the same BloodPresureRequest body as add, with the reading addressed by the id
     * in the path.
     */
    @PUT("$bloodPresure/{id}")
    suspend fun updateBloodPresure(@Path("id") id: String,@Body bloodPresureRequest: BloodPresureRequest): BaseResponse<BloodPresure>
}
