/*
 * Error-state page that always uses the fixed base_layout_error layout.
 */
package com.dorrafen.watch.base.view.loadsir

import com.cysaria.watch.base.R
import com.hycinth.loadsir.callback.Callback

/**
 *
 * 属性可扩展自行添加
 **/
class ErrorCallback : Callback(){
    override fun onCreateView() = R.layout.base_layout_error
}
