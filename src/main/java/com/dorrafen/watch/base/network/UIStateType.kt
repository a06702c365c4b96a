package com.dorrafen.watch.base.network

/**
 * Request states shown by the UI; EMPTY is kept apart from SUCCESS.
 */
enum class UIStateType {
    LOADING,//加载中
    SUCCESS,//请求成功
    ERROR,//请求失败
    EMPTY,//空数据
    NETWORK_ERROR//网络错误
}
