/*
 * Starts report requests and hands the results back in LiveData. Each call builds a fresh
 * MutableLiveData, runs its work through initiateRequest with the shared loadState, and returns
 * the LiveData at once. The value is set inside the request block once the repository calls
 * return.
 */
package com.dorrafen.watch.record.report

import androidx.lifecycle.MutableLiveData
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.CheckReport
import com.dorrafen.watch.entity.CheckReportRequest
import com.dorrafen.watch.repository.ApiRepository

class ReportViewModel : BaseViewModel() {
    /**
     * Both repositories are created on first use and report through the same loadState.
     */
    private val repo: ReportRepository by lazy { ReportRepository(loadState) }
    private val apiRepo: ApiRepository by lazy { ApiRepository(loadState) }

    /**
     * Uploads each image file first and sends the uploaded addresses as the report's images.
     */
    fun addCheckReport(
        checktime: String,
        title: String?,
        content: String?,
        images: List<String>,
        key: String
    ): MutableLiveData<CheckReport> {
        val data = MutableLiveData<CheckReport>()
        initiateRequest({
            // Images are uploaded one at a time in list order, so urls keeps the order of images.
            // An empty list makes no upload.
            val urls = images.map { apiRepo.uploadImage(it, key).img_url }
            data.value = repo.addCheckReport(CheckReportRequest(checktime, title, content, urls), key)
        }, loadState, key)
        return data
    }

    fun getCheckReportList(page: Int, limit: Int, key: String): MutableLiveData<List<CheckReport>> {
        val data = MutableLiveData<List<CheckReport>>()
        initiateRequest({
            // Unlike the other calls, this one passes no key to initiateRequest.
            data.value = repo.getCheckReportList(page, limit, key)
        }, loadState)
        return data
    }

    fun deleteReport(id: Int, key: String) {
        initiateRequest({
            repo.deleteReport(id, key)
        }, loadState, key)
    }
}
