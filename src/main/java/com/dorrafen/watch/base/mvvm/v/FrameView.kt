/*
 * Declares the three setup hooks that BaseFragment's lazy initialization calls.
 */
package com.dorrafen.watch.base.mvvm.v

import androidx.viewbinding.ViewBinding

/**
 * View层需实现的初始化方法
 */
interface FrameView<V : ViewBinding> {

    fun V.initView()

    fun initObserve()

    fun initRequestData()
}
