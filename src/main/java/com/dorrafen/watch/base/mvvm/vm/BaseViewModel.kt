/*
 * Gives every view model one loadState LiveData that the request helpers post UI states into.
 */
package com.dorrafen.watch.base.mvvm.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorrafen.watch.base.network.UIState

/**
 * ViewModel 基类：loadState 把请求状态交给界面
 */
open class BaseViewModel : ViewModel() {

    val loadState = MutableLiveData<UIState>()
}
