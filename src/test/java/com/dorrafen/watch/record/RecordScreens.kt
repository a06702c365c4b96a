package com.dorrafen.watch.record

import android.view.View
import androidx.fragment.app.Fragment
import com.dorrafen.watch.AppTest
import com.dorrafen.watch.main.activity.MainActivity
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Opens record screens as the app does (login → main → a tab's card) and reads the stand-in as that user. */
abstract class RecordScreens : AppTest() {
    lateinit var token: String

    fun api(method: String, path: String, body: String? = null): JsonElement {
        val request = Request.Builder().url(backend.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }
    }

    fun login(): MainActivity {
        token = loginAs().auth
        return openMain()
    }

    /** Switches to a tab by its bottom-bar item and taps a card on that tab's page. */
    fun MainActivity.tap(tab: Int, page: Class<out Fragment>, card: Int): Fragment {
        findViewById<View>(tab).performClick()
        idle()
        currentFragment().childFragmentManager.fragments.first { page.isInstance(it) }
            .requireView().findViewById<View>(card).performClick()
        idle()
        return currentFragment()
    }
}
