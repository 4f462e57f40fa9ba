/*
 * Intercepts WebView navigations whose URL matches an app or payment scheme and turns them into
 * activity launches instead of page loads. It also reports through externalAppEvent whether a
 * payment app was requested. Both shouldOverrideUrlLoading overloads pass the URL to handleUrl,
 * and when it returns false the base WebViewClient decides. launchExternalApp asks the package
 * manager for a matching activity before starting an ACTION_VIEW intent, sets isAppLaunched when
 * it starts one, and shows a toast when none is found. Page start paints the view black and a load
 * error paints it white.
 */
package tw.com.prinevia.ridelifegc.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.ui.deeplink.UdeskCustomerServiceActivity
import tw.com.prinevia.ridelifegc.ui.qrcode.QRCodeScannerActivity
import tw.com.prinevia.ridelifegc.widget.ToastHelper

class DeepLinkWebViewClient : WebViewClient() {
    /**
     * Backs externalAppEvent. Every URL reaching handleUrl first posts false here, and only the
     * WeChat Pay and Alipay branches then post true.
     */
    private val resultLiveData: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Set to true only when an external payment app is actually started; this class never sets it
     * back to false.
     */
    var isAppLaunched = false
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view?.setBackgroundColor(
                ContextCompat.getColor(view.context,
                        android.R.color.black))
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        view?.setBackgroundColor(
                ContextCompat.getColor(view.context,
                        android.R.color.white))
    }

    val externalAppEvent: LiveData<Event<Boolean>>
        get() = resultLiveData

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url: String? = request?.url?.toString()
        val context: Context? = view?.context
        // A null URL or a view without a context goes straight to the default handling, and so
        // does any URL for which handleUrl returns false.
        return if (url == null || context == null) super.shouldOverrideUrlLoading(
                view,
                request
        ) else handleUrl(url, context) || super.shouldOverrideUrlLoading(view, request)
    }

    private fun handleUrl(url: String, context: Context): Boolean {
        // Posted before the scheme checks, so observers also see false for ordinary links that are
        // not intercepted.
        resultLiveData.value = Event<Boolean>(false)
        when {
            url.startsWith(WEIXIN_PAY_SCHEME) -> {
                launchExternalApp(context, url, R.string.error_not_installed_weixin)
                resultLiveData.value = Event<Boolean>(true)
                return true
            }
            url.startsWith(UDESK_SCHEME) -> {
                context.startActivity(UdeskCustomerServiceActivity.createIntent(context, Uri.parse(url)))
                return true
            }
            url.startsWith(QRCODE_SCHEME) -> {
                val uri: Uri = Uri.parse(url)
                if (uri.getLastPathSegment() == SCAN_PATH
                ) {
                    context.startActivity(
                            Intent(
                                    context,
                                    QRCodeScannerActivity::class.java
                            )
                    )
                }
                return true
            }
            url.contains(ALIPAY_START_PATH) -> {
                launchExternalApp(context, url, R.string.error_not_installed_alipay)
                resultLiveData.value = Event<Boolean>(true)
                return true
            }
        }
        return false
    }

    /**
     * Older-API overload that routes URLs through handleUrl exactly like the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val context: Context? = view?.getContext()
        return if (url == null || context == null) super.shouldOverrideUrlLoading(
                view,
                url
        ) else handleUrl(url, context) || super.shouldOverrideUrlLoading(view, url)
    }

    private fun launchExternalApp(context: Context, url: String, @StringRes errorMessageRes: Int) {
        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // MATCH_DEFAULT_ONLY keeps only activities that accept the default category, which are the
        // ones startActivity can resolve.
        val results: List<ResolveInfo> = context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
        )
        if (!results.isEmpty()) {
            isAppLaunched = true
            context.startActivity(intent)
        } else {
            // Uses the application context, so the toast does not hold the WebView's context.
            ToastHelper.makeText(context.applicationContext, context.getString(errorMessageRes)).show()
        }
    }

    companion object {
        private val TAG = DeepLinkWebViewClient::class.java.simpleName
        private const val WEIXIN_PAY_SCHEME = "weixin://wap/pay"
        const val UDESK_SCHEME = "ridelifegc://udesk"
        private const val QRCODE_SCHEME = "ridelifegc://qrcode"
        private const val ALIPAY_START_PATH = "platformapi/startapp"
        const val HELP_PATH = "help"
        const val CUSTOMER_SERVICE_PATH = "customerService"
        const val MESSAGE_BOARD_PATH = "messageBoard"
        private const val SCAN_PATH = "scan"
    }
}
