/*
 * Declares the Retrofit suspend endpoints for symptom records: reading tag groups, creating a
 * record, deleting one by id and reading a paged list. Every call returns a BaseResponse wrapper
 * that the caller unwraps.
 */
package com.dorrafen.watch.record.symptom

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.ListDataResponse
import com.dorrafen.watch.entity.SymptomRequest
import com.dorrafen.watch.entity.SymptomTagGroup
import com.dorrafen.watch.entity.Symptoms
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SymptomApi {
    @GET(symptomTags)
    suspend fun getSymptomTags(): BaseResponse<List<SymptomTagGroup>>

    @POST(symptom)
    suspend fun addSymptom(@Body request: SymptomRequest): BaseResponse<Symptoms>

    /**
     * The id fills the {id} path segment; this path is written out in full rather than built from
     * the companion constants.
     */
    @DELETE("/api/v1/medical/symptoms/{id}")
    suspend fun deleteSymptom(@Path("id") id: Int): BaseResponse<JsonElement>

    @GET(symptom)
    suspend fun getSymptomList(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<ListDataResponse<Symptoms>>

    /**
     * These must be const so they can be used as annotation arguments. The list and create
     * endpoints share one path and differ only by GET and POST.
     */
    companion object {
        const val symptomTags = "/api/v1/medical/symptoms/tags"
        const val symptom = "/api/v1/medical/symptoms"
    }
}
