/*
 * Logs each lifecycle event of whatever owner it observes, as the owner's simple class name, an
 * arrow and the event, such as ON_RESUME.
 */
package com.dorrafen.watch.base.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorrafen.watch.base.log.LogCat

/**
 * 记录 Fragment 的生命周期变化
 */
class FragmentLifecycleCallback : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        LogCat.i("${source.javaClass.simpleName} -->> $event")
    }
}
