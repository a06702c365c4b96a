/*
 * Ties a listener to a lifecycle: it is set on NetworkStateClient on resume and cleared on pause.
 * On destroy the reference is dropped, so later events set nothing.
 */
package com.dorrafen.watch.base.network.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleEventObserver {

    private var mListener: NetworkStateChangeListener? = listener

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // removeListener clears whatever listener NetworkStateClient holds, even one that
                // another owner set.
                NetworkStateClient.removeListener()
            }
            Lifecycle.Event.ON_RESUME -> {
                mListener?.let {
                    NetworkStateClient.setListener(it)
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                NetworkStateClient.removeListener()
                mListener = null
            }
            else -> {}
        }
    }
}
