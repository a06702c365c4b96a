/*
 * Keeps the process-wide context and drives every module's lifecycle hooks in a fixed order.
 * attachBaseContext fills the static context and application first, so they are usable from every
 * module's onAttachBaseContext on. onCreate calls onCreate on all modules before any module's
 * start-up work runs.
 */
package com.dorrafen.watch.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.dorrafen.watch.base.app.ApplicationLifecycle
import com.dorrafen.watch.base.log.LogCat
import com.dorrafen.watch.common.CommonApplication

/**
 * 应用的 Application：持有全局上下文，并驱动各模块的 ApplicationLifecycle。
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * context holds the Application itself, not an Activity.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        lateinit var application: Application
    }

    private val modules: List<ApplicationLifecycle> = listOf(CommonApplication())

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        context = this
        application = this
        // Modules receive the raw base context, not the Application.
        modules.forEach { it.onAttachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        modules.forEach { it.onCreate(this) }
        // For each module in turn, its main-thread tasks run and each result string is logged,
        // then its initByBackstage is called.
        modules.forEach { module ->
            module.initByFrontDesk().forEach { LogCat.i(it()) }
            module.initByBackstage()
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        modules.forEach { it.onTerminate(this) }
    }
}
