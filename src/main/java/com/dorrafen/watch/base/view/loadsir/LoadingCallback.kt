/*
 * Loading-state page whose view is the given layout ID, base_layout_loading by default.
 */
package com.dorrafen.watch.base.view.loadsir

import android.content.Context
import android.view.View

import com.cysaria.watch.base.R
import com.hycinth.loadsir.callback.Callback

/**
 * 加载页面
 * 属性可扩展自行添加
 **/
class LoadingCallback constructor(var layoutID:Int = R.layout.base_layout_loading) : Callback(){
    override fun onCreateView() = layoutID

    /**
     * Reports every reload event as handled, so a tap on the loading page does not start a reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean {
        return true
    }
}
