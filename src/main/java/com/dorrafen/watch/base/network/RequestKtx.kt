/*
 * Runs view-model requests and turns their outcome into UIState values. initiateRequest launches
 * the block; inside it, dataConvert posts SUCCESS and returns data, or posts ERROR and throws
 * ApiException. initiateRequest catches that exception without posting again, so each server error
 * is reported once.
 */
package com.dorrafen.watch.base.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 服务端返回的错误；它的状态已由 dataConvert 发出
 */
class ApiException(val code: Int, override val message: String) : Exception(message)

/**
 * 成功时发出 SUCCESS（带服务端 message 与 req_key）并返回 data；失败时发出 ERROR 并抛出 ApiException，
 * 使请求块中之后的代码不再执行。
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseResponse<T>.dataConvert(liveData: MutableLiveData<UIState>, req_key: String? = null): T {
    /**
     * Example: code 401 with message "expired" posts ERROR "expired" and throws ApiException(401,
     * "expired").
     */
    if (code != BaseResponse.SUCCESS_CODE) {
        liveData.value = UIState(UIStateType.ERROR, message ?: "", req_key)
        throw ApiException(code, message ?: "")
    }
    liveData.value = UIState(UIStateType.SUCCESS, message ?: "", req_key)
    return data as T
}

/**
 * 在主线程的 viewModelScope 中运行请求块；连接失败发出 NETWORK_ERROR，其他异常发出 ERROR，都带上 req_key。
 */
fun BaseViewModel.initiateRequest(
    block: suspend CoroutineScope.() -> Unit,
    loadState: MutableLiveData<UIState>,
    req_key: String? = null
) {
    // viewModelScope runs on the main thread, which setting LiveData.value requires. The coroutine
    // is cancelled when the view model is cleared.
    viewModelScope.launch {
        try {
            block()
        } catch (e: ApiException) {
            // dataConvert 已发出 ERROR
        } catch (e: IOException) {
            loadState.value = UIState(UIStateType.NETWORK_ERROR, e.message ?: "网络连接失败", req_key)
        } catch (e: Exception) {
            loadState.value = UIState(UIStateType.ERROR, e.message ?: e.toString(), req_key)
        }
    }
}
