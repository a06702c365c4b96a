/*
 * Wraps the ReportApi calls for adding, listing and deleting check reports. Each response passes
 * through dataConvert along with the shared loadState and a serviceName supplied by the caller.
 * The Retrofit service is built lazily on first use, with the common headers from ApiService.
 */
package com.dorrafen.watch.record.report

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.api.ApiService
import com.dorrafen.watch.base.mvvm.m.BaseRepository
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.network.UIState
import com.dorrafen.watch.base.network.dataConvert
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.entity.CheckReportRequest
import com.dorrafen.watch.entity.RecordListResult

class ReportRepository(private val loadState: MutableLiveData<UIState>) : BaseRepository() {
    private val api by lazy {
        RetrofitFactory.instance.createService(
            ReportApi::class.java,
            "https://api.example",
            ApiService.commonHeader
        )
    }

    suspend fun addCheckReport(request: CheckReportRequest, serviceName: String): CheckReport {
        return api.addCheckReport(request).dataConvert(loadState, serviceName)
    }

    suspend fun getCheckReportList(page: Int, limit: Int, serviceName: String)
            : List<CheckReport> {
        // Only the items of the page result are returned; every other field of RecordListResult is
        // dropped.
        return api.getCheckReportList(page, limit).dataConvert(loadState, serviceName).items
    }

    suspend fun deleteReport(id: Int, serviceName: String) {
        // The JsonElement payload returned by dataConvert is discarded.
        api.deleteReport(id).dataConvert(loadState, serviceName)
    }

}
