/*
 * Loads report data for observers: getReportInfo runs the repository call through initiateRequest
 * with the shared loadState and publishes the result into reportInfo.
 */
package com.dorrafen.watch.me

import androidx.lifecycle.MutableLiveData

import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.base.network.initiateRequest
import com.dorrafen.watch.entity.ReportInfo

class MeViewModel : BaseViewModel() {
    private val repo: MeRepository by lazy {
        MeRepository(loadState)
    }
    var reportInfo: MutableLiveData<ReportInfo> = MutableLiveData<ReportInfo>()
    fun getReportInfo(key: String) {
        initiateRequest({
            reportInfo.value = repo.getReportInfo(key)
        }, loadState, key)
    }
}
