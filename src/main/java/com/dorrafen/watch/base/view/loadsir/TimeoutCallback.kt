/*
 * Supplies the base_layout_timeout layout as a page for the load-state library.
 */
package com.dorrafen.watch.base.view.loadsir

import com.cysaria.watch.base.R
import com.hycinth.loadsir.callback.Callback

/**
 * 网络超时页面
 **/
class TimeoutCallback : Callback() {
    override fun onCreateView() = R.layout.base_layout_timeout
}
