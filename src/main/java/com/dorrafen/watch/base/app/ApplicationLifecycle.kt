/*
 * Hooks one module implements so BaseApplication can forward attach, create and terminate calls
 * and run the module's start-up work.
 */
package com.dorrafen.watch.base.app

import android.app.Application
import android.content.Context

/**
 * 模块的 Application 生命周期，由 BaseApplication 驱动。
 */
interface ApplicationLifecycle {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * 主线程同步初始化，每一项返回一条结果描述
     */
    fun initByFrontDesk(): List<() -> String>

    /**
     * 异步初始化
     */
    fun initByBackstage()
}
