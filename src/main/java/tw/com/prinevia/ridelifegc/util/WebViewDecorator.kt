/*
 * Wraps a HorizontalScrollWebView, configuring it once at construction and then passing its
 * navigation, scripting and client calls straight through. The init block enables JavaScript, DOM
 * storage, overview mode and wide viewport, appends an app suffix to the user agent, and installs
 * a default client. Downloads go through the permission delegate: with write permission, the URL
 * goes to a handler chosen by DataHandlerFactory; otherwise permission is requested.
 */
package tw.com.prinevia.ridelifegc.util

import android.annotation.SuppressLint
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber
import tw.com.prinevia.ridelifegc.widget.HorizontalScrollWebView

class WebViewDecorator constructor(
        private val mWebView: HorizontalScrollWebView,
        private val permissionDelegate: WritePermissionDelegate,
        private val downloadProcessorFactory: DataHandlerFactory) {
    val webView: HorizontalScrollWebView
        get() = mWebView

    fun goBack() {
        mWebView.goBack()
    }

    fun reload() {
        mWebView.reload()
    }

    fun getCurrentUrl(): String {
        // Throws if the WebView has no URL yet, for example before anything has been loaded.
        return mWebView.url!!
    }

    fun loadUrl(url: String) {
        mWebView.loadUrl(url)
    }

    val hitTestResult: WebView.HitTestResult
        get() = mWebView.getHitTestResult()

    fun canGoBack(): Boolean {
        return mWebView.canGoBack()
    }

    fun setWebViewClient(client: WebViewClient) {
        mWebView.setWebViewClient(client)
    }

    fun setWebChromeClient(client: WebChromeClient) {
        mWebView.setWebChromeClient(client)
    }

    fun evaluateJavascript(javascript: String, function: (String) -> Unit) {
        // The lambda is wrapped so the WebView can hand it the script's result as a string.
        mWebView.evaluateJavascript(javascript, FunctionValueCallback(function))
    }

    fun setProgress(progress: Int) {
        mWebView.setProgress(progress)
    }

    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(`object`: Any, name: String) {
        mWebView.addJavascriptInterface(`object`, name)
    }

    companion object {
        private val TAG = WebViewDecorator::class.java.simpleName
        private const val USER_AGENT_SUFFIX = "_giantapp/2.4.1"
    }

    init {
        val webSettings: WebSettings = mWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setUserAgentString(webSettings.getUserAgentString() + " " + USER_AGENT_SUFFIX)
        webSettings.setDomStorageEnabled(true)
        // Installed during construction, so any later setWebViewClient call replaces it.
        setWebViewClient(PlainWebViewClient())
        mWebView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (permissionDelegate.hasWritePermission()) {
                try {
                    downloadProcessorFactory.createHandler(url).handle(url)
                } catch (e: IllegalStateException) {
                    Timber.e(e)
                }
            } else {
                permissionDelegate.requestWritePermission()
            }
        })
    }

    /**
     * A WebViewClient with no overrides, used as the default client.
     */
    class PlainWebViewClient : WebViewClient()
}
