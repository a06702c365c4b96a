/*
 * Application lifecycle hook that stores itself in a companion field when the base context is
 * attached. It hands the host a list of synchronous init steps, each returning a status message.
 * Setup for XUI, MMKV, ARouter, network state, LoadSir, Coil and logging is added only in the main
 * process, while the Bugly step is added for every process. onCreate, onTerminate and
 * initByBackstage do nothing.
 */
package com.dorrafen.watch.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrafen.watch.base.BaseApplication
import com.dorrafen.watch.base.app.ApplicationLifecycle
import com.dorrafen.watch.base.imageload.ImageLoadHelper
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.base.network.state.NetworkStateClient
import com.dorrafen.watch.base.utils.ProcessUtils
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.base.view.loadsir.EmptyCallback
import com.dorrafen.watch.base.view.loadsir.ErrorCallback
import com.dorrafen.watch.base.view.loadsir.LoadingCallback
import com.dorrafen.watch.base.view.loadsir.TimeoutCallback
import com.hycinth.loadsir.core.LoadSir
import com.xuexiang.xui.XUI

/**
 * 通用 Application
 */
class CommonApplication: ApplicationLifecycle {

    companion object {
        /**
         * Set in onAttachBaseContext; because it is lateinit, reading it before that call throws.
         */
        lateinit var mCommonApplication: CommonApplication
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    /**
     * 优先初始化(同步)
     */
    override fun initByFrontDesk(): List<() -> String> {
        val initList = mutableListOf<() -> String>()
        // Steps are added in this fixed order; a non-main process gets a list holding only the
        // Bugly step.
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            initList.add(::initXUI)
            initList.add(::initMMKV)
            initList.add(::initARouter)
            initList.add(::initNetworkStateClient)
            initList.add(::initLoadSir)
            initList.add(::initCoil)
            initList.add(::initLogcat)
        }
        initList.add(::initTencentBugly)
        return initList
    }

    /**
     * 异步初始化
     */
    override fun initByBackstage() {

    }


    override fun onAttachBaseContext(context: Context) {
        mCommonApplication = this
    }

    /**
     * 初始化加载界面
     */
    private fun initLoadSir(): String {
        // Registers the loading, empty, error and timeout callbacks globally, so LoadSir-managed
        // pages, such as the list fragment's empty state, can switch to them.
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(TimeoutCallback())
            .commit()
        return "LoadSir -->> init complete"
    }

    private fun initMMKV(): String {
        // The status message embeds whatever SpUtils.initMMKV returns.
        return "MMKV -->> ${SpUtils.initMMKV(BaseApplication.context)}"
    }

    /**
     * 初始化层级路由
     */
    private fun initARouter(): String {
        ARouter.init(BaseApplication.application)
        return "ARouter -->> init complete"
    }

    /**
     * 初始化图片加载器
     */
    private fun initCoil(): String {
        ImageLoadHelper.initCoil(BaseApplication.context)
        return "Coil -->> init complete"
    }

    /**
     * 初始化日志包装器
     */
    private fun initLogcat(): String {
        // Logging wrapper debug output is turned off here, as XUI debug is below.
        LogCat.setDebug(false)
        return "Logcat -->> init complete"
    }

    /**
     * 初始化 XUI
     */
    private fun initXUI(): String {
        XUI.init(BaseApplication.application)
        XUI.debug(false)
        return "XUI -->> init complete"
    }

    private fun initNetworkStateClient(): String {
        NetworkStateClient.register()
        return "NetworkStateClient -->> init complete"
    }

    private fun initTencentBugly(): String {
        // Only returns its message; no setup call is made.
        return "Bugly -->> init complete"
    }

}
