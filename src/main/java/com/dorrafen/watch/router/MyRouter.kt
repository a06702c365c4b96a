/*
 * Opens app screens from a given Activity with explicit intents, through one shared instance that
 * is created lazily.
 */
package com.dorrafen.watch.router

import android.app.Activity
import android.content.Intent
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.webview.WebViewActivity

class MyRouter {
    companion object {
        /**
         * Created on first access; SYNCHRONIZED means concurrent first callers get the same
         * object.
         */
        val instance: MyRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MyRouter()
        }
    }

    fun toMainActivity(activity: Activity) {
        val mIntent = Intent(activity, MainActivity::class.java)
        activity.startActivity(mIntent)
    }

    fun startWebView(activity: Activity, url: String, title: String? = null) {
        val mIntent = Intent(activity, WebViewActivity::class.java)
        mIntent.putExtra(WebViewActivity.URL, url)
        // The title defaults to null and is still stored, so WebViewActivity reads a null TITLE
        // when none is given.
        mIntent.putExtra(WebViewActivity.TITLE, title)
        activity.startActivity(mIntent)
    }
}
