/*
 * Declares the Retrofit suspend calls that list, create, update and delete uric acid records, all
 * built on one base path.
 */
package com.dorrafen.watch.record.uricacid

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.RecordListResult
import com.dorrafen.watch.entity.UricAcid
import com.dorrafen.watch.entity.UricAcidRequest
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UricacidApi {

    /**
     * Paged list: page and limit become query parameters, so page 2 with limit 20 requests
     * "?page=2&limit=20".
     */
    @GET(uricAcidList)
    suspend fun getUricAcidList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<RecordListResult<UricAcid>>

    @POST(uricAcidList)
    suspend fun addUricAcid(@Body request: UricAcidRequest): BaseResponse<UricAcid>

    /**
     * The id becomes the last path segment, so id 42 targets ".../uric-acid/42".
     */
    @PUT("$uricAcidList/{id}")
    suspend fun updateUricAcid(
        @Path("id") id: Int,
        @Body request: UricAcidRequest
    ): BaseResponse<UricAcid>


    @DELETE("$uricAcidList/{id}")
    suspend fun deleteUricAcid(@Path("id") id: Int): BaseResponse<JsonElement>

    companion object {
        // The leading slash makes Retrofit resolve this path from the host root, ignoring any path
        // in the base URL.
        const val uricAcidList = "/api/v1/medical/uric-acid"
    }
}
