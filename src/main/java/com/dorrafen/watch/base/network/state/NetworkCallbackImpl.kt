/*
 * Keeps the latest network state reported by ConnectivityManager and forwards changes to one
 * optional listener. onAvailable and onLost set the connected flag and notify the listener on
 * every call. onCapabilitiesChanged maps the network's transports to a NetworkTypeEnum. It
 * notifies only when that type differs from the stored one, which starts as OTHER.
 */
package com.dorrafen.watch.base.network.state

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * 网络回调：记录当前网络类型与连接状态，并转告监听者
 */
class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

    private var listener: NetworkStateChangeListener? = null
    private var networkType = NetworkTypeEnum.OTHER
    private var connected = false

    fun setChangeCall(listener: NetworkStateChangeListener?) {
        this.listener = listener
    }

    fun getCurrentNetworkType(): NetworkTypeEnum = networkType

    fun isConnected(): Boolean = connected

    override fun onAvailable(network: Network) {
        connected = true
        listener?.networkConnectChange(true)
    }

    override fun onLost(network: Network) {
        connected = false
        listener?.networkConnectChange(false)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // The first non-OTHER entry, in enum declaration order, whose transport the network has
        // wins; a network with none of them counts as OTHER.
        val type = NetworkTypeEnum.values().firstOrNull {
            it != NetworkTypeEnum.OTHER && capabilities.hasTransport(transportOf(it))
        } ?: NetworkTypeEnum.OTHER
        if (type != networkType) {
            networkType = type
            listener?.networkTypeChange(type)
        }
    }

    /**
     * Maps each type to its NetworkCapabilities transport constant; entries not listed fall back
     * to TRANSPORT_LOWPAN.
     */
    private fun transportOf(type: NetworkTypeEnum): Int = when (type) {
        NetworkTypeEnum.TRANSPORT_CELLULAR -> NetworkCapabilities.TRANSPORT_CELLULAR
        NetworkTypeEnum.TRANSPORT_WIFI -> NetworkCapabilities.TRANSPORT_WIFI
        NetworkTypeEnum.TRANSPORT_BLUETOOTH -> NetworkCapabilities.TRANSPORT_BLUETOOTH
        NetworkTypeEnum.TRANSPORT_ETHERNET -> NetworkCapabilities.TRANSPORT_ETHERNET
        NetworkTypeEnum.TRANSPORT_VPN -> NetworkCapabilities.TRANSPORT_VPN
        NetworkTypeEnum.TRANSPORT_WIFI_AWARE -> NetworkCapabilities.TRANSPORT_WIFI_AWARE
        else -> NetworkCapabilities.TRANSPORT_LOWPAN
    }
}
