/*
 * Shows one web page inside the activity's WebView, taking the address and an optional heading
 * from the launching intent's extras. initView stores the address, then initWebView sets the
 * client and settings and loads it. The title bar kept by initTitleBar lets the page's own title
 * replace the heading once loading ends. Back presses walk the WebView's history before closing.
 */
package com.dorrafen.watch.webview

import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.dorrafen.watch.R
import com.dorrafen.watch.base.mvvm.v.BaseActivity
import com.dorrafen.watch.base.mvvm.vm.BaseViewModel
import com.dorrafen.watch.databinding.ActivityWebViewBinding
import com.xuexiang.xui.widget.actionbar.TitleBar

class WebViewActivity : BaseActivity<ActivityWebViewBinding, BaseViewModel>() {

    /**
     * Extra keys for the launching intent: TITLE sets the heading shown before load, URL the
     * address to open.
     */
    companion object {
        const val TITLE = "title"
        const val URL = "url"
    }

    override val mViewModel: BaseViewModel by viewModels()
    private lateinit var url: String
    private var webView: WebView? = null
    private var titleBar: TitleBar? = null

    /**
     * The passed title is ignored; the TITLE extra is used, or the app name when it is absent.
     */
    override fun getPageTitle(title: String): String {
        return intent.getStringExtra(TITLE) ?: getString(R.string.app_name)
    }

    override fun initTitleBar(): TitleBar? {
        // Kept so onPageFinished can retitle the bar later.
        titleBar = super.initTitleBar()
        return titleBar
    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun ActivityWebViewBinding.initView() {
        // Must be set before initWebView, whose last step loads this address.
        url = intent.getStringExtra(URL).toString()
        initWebView()
    }

    fun initWebView() {
        webView = mBinding.webView
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) {
                    titleBar?.setTitle(view.title)
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Returning false lets this WebView load each followed link itself.
                return false
            }
        }
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.displayZoomControls = false
        settings.blockNetworkImage = false
        settings.loadsImagesAutomatically = true
        // The safe browsing setting exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settings.safeBrowsingEnabled = true
        }
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.setGeolocationEnabled(true)
        webView?.fitsSystemWindows = true
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView?.loadUrl(url)
    }

    override fun onBackPressed() {
        // Relies on initView having assigned webView already.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
