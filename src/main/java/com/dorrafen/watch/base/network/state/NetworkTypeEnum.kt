/*
 * Transport kinds a network may report, with OTHER for anything else.
 */
package com.dorrafen.watch.base.network.state

/**
 * 数据网络类型枚举
 */
enum class NetworkTypeEnum {
    TRANSPORT_CELLULAR,
    TRANSPORT_WIFI,
    TRANSPORT_BLUETOOTH,
    TRANSPORT_ETHERNET,
    TRANSPORT_VPN,
    TRANSPORT_WIFI_AWARE,
    TRANSPORT_LOWPAN,
    OTHER
}
