/*
 * Checks app start-up under Robolectric. It covers the Application's setup, the splash screen's
 * timing, its branches by saved flags, the privacy dialog's links and buttons, and the web view
 * screen. Each splash test launches SplashActivity afresh and moves time forward with frameAfter.
 * It then reads the next started activity or the latest dialog.
 */
package com.dorrafen.watch

import android.webkit.WebView
import coil.Coil
import com.dorrafen.watch.base.BaseApplication
import com.dorrafen.watch.base.utils.SpUtils
import com.dorrafen.watch.base.view.loadsir.TimeoutCallback
import com.dorrafen.watch.login.LoginActivity
import com.dorrafen.watch.main.activity.MainActivity
import com.dorrafen.watch.splash.SplashActivity
import com.dorrafen.watch.webview.WebViewActivity
import com.hycinth.loadsir.core.LoadSir
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class StartTest : AppTest() {

    private fun launchSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    @Test
    fun applicationRunsTheInitList() {
        // Robolectric creates the manifest's Application for each test, so the static reference
        // must be that same instance.
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        assertTrue(BaseApplication.application === app)
        // LoadSir's default builder knows the timeout page, preferences are ready, Coil has its loader.
        val parent = FrameLayout(app).apply { addView(FrameLayout(app)) }
        LoadSir.getDefault().register(parent.getChildAt(0)) {}.showCallback(TimeoutCallback::class.java)
        // A fresh run has no saved flags, so the default false comes back.
        assertEquals(false, SpUtils.getBoolean("is_agree", false))
        // Only a lower bound is checked, so registering further decoders keeps this passing.
        assertTrue(Coil.imageLoader(app).components.decoderFactories.size >= 3)
    }

    @Test
    fun firstLaunchHoldsTwoSecondsThenAgreeOpensLogin() {
        val splash = launchSplash()
        // At 1500 ms no dialog has appeared yet. Another 600 ms brings the total to 2100 ms, past
        // the two-second hold, and the privacy dialog shows.
        frameAfter(splash, 1500)
        assertNull(ShadowDialog.getLatestDialog())
        frameAfter(splash, 600)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // With no login saved, this button stores is_agree, starts LoginActivity and finishes the
        // splash.
        dialog.click("同意")
        assertEquals(true, SpUtils.getBoolean("is_agree", false))
        assertEquals(LoginActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun agreedAndLoggedInGoesStraightToMain() {
        // Preferences are opened before launch so the splash reads both flags as true.
        SpUtils.initMMKV(RuntimeEnvironment.getApplication())
        SpUtils.putBoolean("is_agree", true)
        SpUtils.putBoolean("is_login", true)
        val splash = launchSplash()
        frameAfter(splash, 2100)
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(MainActivity::class.java.name, nextStarted(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeTwiceExitsTheApp() {
        val splash = launchSplash()
        frameAfter(splash, 2100)
        // Each click is made on the newest dialog, the one the previous click opened, ending with
        // the exit button.
        latestDialog().click("不同意")
        latestDialog().click("仍不同意")
        latestDialog().click("退出应用")
        assertTrue(splash.isFinishing)
        assertEquals(false, SpUtils.getBoolean("is_agree", false))
        assertNull(nextStarted(splash))
    }

    @Test
    fun privacyLinkOpensTheWebView() {
        val splash = launchSplash()
        frameAfter(splash, 2100)
        // The dialog's text is the first TextView, in depth-first order, whose text is Spanned.
        val text = findContent(latestDialog().window!!.decorView)!!
        val spans = (text.text as android.text.Spanned).getSpans(0, text.text.length, android.text.style.ClickableSpan::class.java)
        // Exactly two clickable spans are expected; the first one opens the privacy page.
        assertEquals(2, spans.size)
        spans[0].onClick(text)
        val intent = nextStarted(splash)!!
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertEquals("https://www.watchvendor.example/privacy", intent.getStringExtra(WebViewActivity.URL))
        assertEquals("隐私条款", intent.getStringExtra(WebViewActivity.TITLE))
    }

    private fun findContent(view: android.view.View): TextView? {
        if (view is TextView && view.text is android.text.Spanned) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findContent(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun webViewLoadsTakesThePageTitleAndWalksBack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra(WebViewActivity.URL, "https://www.watchvendor.example/privacy")
            .putExtra(WebViewActivity.TITLE, "隐私条款")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val shadow = shadowOf(webView)
        // The URL extra is loaded at creation, and the TITLE extra is shown as the screen title.
        assertEquals("https://www.watchvendor.example/privacy", shadow.lastLoadedUrl)
        assertTrue(activity.window.decorView.findText("隐私条款") != null)
        shadow.pushEntryToHistory("https://www.watchvendor.example/terms")
        // Robolectric's web view loads nothing, so onPageFinished is called directly. The activity
        // then shows the web view's title.
        shadow.webViewClient.onPageFinished(webView, "https://www.watchvendor.example/terms")
        assertTrue(activity.window.decorView.findText(webView.title!!) != null)
        shadow.setCanGoBack(true)
        // With history to go back to, back navigates inside the web view and the activity stays
        // open. Without history, back finishes the activity.
        activity.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)
        shadow.setCanGoBack(false)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
