/*
 * Receiver, set through NetworkStateClient.setListener, for network type and connection changes.
 */
package com.dorrafen.watch.base.network.state

interface NetworkStateChangeListener {
    /**
     * 网络类型变化
     */
    fun networkTypeChange(type: NetworkTypeEnum)

    /**
     * 网络连接变化
     */
    fun networkConnectChange(isConnected: Boolean)
}
