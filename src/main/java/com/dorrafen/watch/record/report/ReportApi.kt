/*
 * Declares the Retrofit suspend endpoints for check reports: create, paged list and delete. All of
 * them sit under one base path held in the companion object, and each returns a BaseResponse
 * envelope.
 */
package com.dorrafen.watch.record.report

import com.dorrafen.watch.base.network.BaseResponse
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.entity.CheckReportRequest
import com.dorrafen.watch.entity.RecordListResult
import com.google.gson.JsonElement
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReportApi {
    @POST(checkReport)
    suspend fun addCheckReport(
        @Body body: CheckReportRequest
    ): BaseResponse<CheckReport>

    @GET(checkReport)
    suspend fun getCheckReportList(
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): BaseResponse<RecordListResult<CheckReport>>

    /**
     * The id is put into the path, so id 7 becomes /api/v1/medical/check-report/7.
     */
    @DELETE("$checkReport/{id}")
    suspend fun deleteReport(
        @Path("id") id: Int
    ): BaseResponse<JsonElement>

    companion object {
        const val checkReport = "/api/v1/medical/check-report"
    }
}
