/*
 * Empty-state page whose view is the given layout ID, base_layout_empty by default.
 */
package com.dorrafen.watch.base.view.loadsir

import com.cysaria.watch.base.R
import com.hycinth.loadsir.callback.Callback

/**
 *
 * 属性可扩展自行添加
 **/
class EmptyCallback constructor(var layoutID:Int = R.layout.base_layout_empty) : Callback(){
    override fun onCreateView() = layoutID
}
