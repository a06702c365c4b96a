/*
 * Declares the Retrofit endpoints for blood-fat records. Listing, which is paged by page and
 * limit, and creating share one path, while delete and update append the record id as a path
 * segment. Every call suspends and returns its payload wrapped in BaseResponse.
 */
package com.dorrafen.watch.record.bloodfat

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.BloodFat
import com.dorrafen.watch.entity.BloodfatRequest
import com.dorrafen.watch.entity.RecordListResult
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BloodfatApi {
    @GET(bloodFatList)
    suspend fun getBloodFatList(@Query("page") page: Int, @Query("limit") limit: Int): BaseResponse<RecordListResult<BloodFat>>

    @POST(bloodFatList)
    suspend fun addBloodFat(@Body request: BloodfatRequest): BaseResponse<BloodFat>

    @DELETE("$bloodFatList/{id}")
    suspend fun deleteBloodFat(@Path("id") id: Int): BaseResponse<JsonElement>

    @PUT("$bloodFatList/{id}")
    suspend fun updateBloodFat(
        @Path("id") id: Int,
        @Body request: BloodfatRequest
    ): BaseResponse<BloodFat>

    companion object {
        // The leading slash makes Retrofit resolve the path from the host root, ignoring any path
        // in the base URL.
        const val bloodFatList = "/api/v1/medical/blood-fat"
    }
}
