package com.dorrafen.watch.base.network

/**
 * 服务端统一的返回结构；code 为 SUCCESS_CODE 时成功，否则 message 说明原因
 */
data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?
) {
    companion object {
        const val SUCCESS_CODE = 200
    }
}
