/*
 * Single shared holder of one network callback. register must be called with
 * BaseApplication.context ready. Only one listener is held at a time, and each setListener call
 * replaces the previous one. Type and connection queries read the callback's current state.
 */
package com.dorrafen.watch.base.network.state

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import com.dorrafen.watch.base.BaseApplication

object NetworkStateClient {

    private val mNetworkCallback = NetworkCallbackImpl()

    /**
     * 注册网络回调监听
     */
    fun register() {
        val request = NetworkRequest.Builder().build()
        val connectivityManager =
            BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, mNetworkCallback)
    }

    fun setListener(listener: NetworkStateChangeListener) {
        mNetworkCallback.setChangeCall(listener)
    }

    fun removeListener() {
        mNetworkCallback.setChangeCall(null)
    }

    fun getNetworkType() = mNetworkCallback.getCurrentNetworkType()

    fun isConnected() = mNetworkCallback.isConnected()
}
