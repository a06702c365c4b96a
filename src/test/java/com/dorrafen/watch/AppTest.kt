package com.dorrafen.watch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorrafen.watch.backend.BackendServer
import com.dorrafen.watch.base.network.RetrofitFactory
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.login.LoginApi
import com.dorrafen.watch.main.activity.MainActivity
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import com.dorrafen.watch.login.LoginResponse
import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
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

    private val mains = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun stopBackend() {
        // Pausing stops the Home tab's 30 s feed timer, which would outlive the test otherwise.
        mains.forEach { runCatching { it.pause().stop().destroy() } }
        System.clearProperty(RetrofitFactory.API_BASE_PROPERTY)
        backend.stop()
    }

    /**
     * Logs a user in through the stand-in's SMS and login endpoints and stores what LoginFragment
     * stores, so the app starts as that user.
     */
    fun loginAs(phone: String = "13800000000"): LoginResponse {
        val json = "application/json".toMediaType()
        val http = OkHttpClient()
        fun post(path: String, body: String) = http.newCall(
            Request.Builder().url(backend.baseUrl() + path).post(body.toRequestBody(json)).build()
        ).execute().use { it.body!!.string() }
        post(LoginApi.GET_VERIFY_CODE, """{"phone":"$phone"}""")
        val answer = post(LoginApi.LOGIN, """{"phone":"$phone","logintype":"phone","device_uid":"test","verification_code":"${backend.smsCode(phone)}"}""")
        val user = Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], LoginResponse::class.java)
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        SpUtils.putBoolean("is_agree", true)
        SpUtils.putBoolean("is_login", true)
        SpUtils.putString("token", user.auth)
        SpUtils.putString("user_info", Gson().toJson(user))
        return user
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

    /** Opens the main screen as the app does after login. */
    fun openMain(): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        mains.add(controller)
        idle()
        return controller.get()
    }

    fun MainActivity.nav() = findNavController(R.id.nav_host_fragment_activity_main)

    /** The fragment the main navigation graph shows now. */
    fun MainActivity.currentFragment(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment!!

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
