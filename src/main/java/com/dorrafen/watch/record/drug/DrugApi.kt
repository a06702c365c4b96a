/*
 * Declares the Retrofit endpoints for medication records as suspending calls that return each
 * payload wrapped in BaseResponse, with the paths kept as companion constants so the annotations
 * can reference them.
 */
package com.dorrafen.watch.record.drug

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.Drug
import com.dorrafen.watch.entity.DrugName
import com.dorrafen.watch.entity.DrugUnit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface DrugApi {
    companion object {
        const val drugUnit = "/api/v1/medical/drug-unit"
        const val drugNameList = "/api/v1/medical/drug-rec/drug-list"
        const val saveDrugName = "/api/v1/medical/drug-rec"
    }

    @GET(drugUnit)
    suspend fun getDrugUnitList():BaseResponse<MutableList<DrugUnit>>

    @GET(drugNameList)
    suspend fun getDrugNameList():BaseResponse<MutableList<DrugName>>

    /**
     * Sends the given DrugUnit as the request body and expects a single Drug back.
     */
    @POST(saveDrugName)
    suspend fun saveDrugName(@Body request: DrugUnit):BaseResponse<Drug>
}
