package com.dorrafen.watch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrafen.watch.backend.BackendServer
import com.dorrafen.watch.base.network.RetrofitFactory
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Runs the real Application and activities against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty(RetrofitFactory.API_BASE_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() {
        System.clearProperty(RetrofitFactory.API_BASE_PROPERTY)
        backend.stop()
    }

    /** Lets the main looper run for the given time, waiting between steps for the stand-in's answers. */
    fun idle(millis: Long = 0) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS)
        repeat(20) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Lets the given time pass, drawing a frame at its end (Robolectric draws no frames by itself). */
    fun frameAfter(activity: Activity, millis: Long) {
        idle(millis)
        activity.window.decorView.requestLayout()
        idle()
    }

    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun View.findText(text: String): TextView? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
        return null
    }

    fun Dialog.click(text: String) {
        window!!.decorView.findText(text)!!.performClick()
        idle()
    }

    fun Duration.idle() = idle(toMillis())
}
