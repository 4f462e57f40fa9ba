/*
 * Base for web screens that wires a WebViewDecorator to a deep-link client, a Chrome client and
 * the sharing view model once the activity exists. A refresh event pulls share metadata out of the
 * page with injected JavaScript and opens a share board. The Chrome client routes page progress,
 * titles and file pickers. A long press on an image offers a download that depends on write
 * permission. Subclasses supply the view model, decorator and permission delegate, and these must
 * be usable by onActivityCreated.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.net.Uri
import android.os.Bundle
import android.view.ContextMenu
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.tencent.bugly.crashreport.CrashReport
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.remote.share.WebShare
import tw.com.prinevia.ridelifegc.ui.PhotoDialogFragment
import tw.com.prinevia.ridelifegc.util.DeepLinkWebViewClient
import tw.com.prinevia.ridelifegc.util.DataHandlerFactory
import tw.com.prinevia.ridelifegc.util.WebViewDecorator
import tw.com.prinevia.ridelifegc.util.WritePermissionDelegate
import tw.com.prinevia.ridelifegc.util2.alert
import tw.com.prinevia.ridelifegc.widget.OptionListAdapter
import tw.com.prinevia.ridelifegc.widget.ToastHelper

abstract class BaseWebFragment : Fragment() {

    companion object {
        private val TAG = BaseWebFragment::class.java.simpleName
    }

    private val webSharing: WebShare by inject()

    private val downloadProcessorFactory: DataHandlerFactory by inject()

    /**
     * Gathers the page's meta tags named shareTitle, shareDesc, shareLink and shareImg into one
     * object, keeping an empty string for any that is missing.
     */
    private val shareDataScript =
        "javascript:function getShareData() {" +
                "    const elements = document.getElementsByTagName('meta');" +
                "    var metas = {'shareTitle': '', 'shareDesc': '', 'shareLink': '', 'shareImg': ''};" +
                "    for (let i = 0; i < elements.length; i++) {" +
                "        name = elements[i].getAttribute('name');" +
                "        if (name in metas) {" +
                "            metas[name] = elements[i].getAttribute('content');" +
                "        }" +
                "    }" +
                "    return metas;" +
                "}getShareData()"

    /**
     * Runs in the page on resume, but only after the deep-link client has recorded an app launch.
     */
    private val reviveScript = "giantapp_revive()"

    abstract val viewModel: SharingViewModel

    abstract val webViewDecorator: WebViewDecorator

    abstract val writeExternalStoragePermissionDelegate: WritePermissionDelegate

    /**
     * After moving back one page it returns false. It returns true only when the web view has no
     * history left.
     */
    open fun createBackHandler(): () -> Boolean = {
        if (webViewDecorator.canGoBack()) {
            webViewDecorator.goBack()
            false
        } else {
            true
        }
    }

    /**
     * The single client instance is both installed on the decorator and consulted for external-app
     * events and the launch flag.
     */
    private val webViewClient by lazy {
        DeepLinkWebViewClient()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use the fragment itself as lifecycle owner, so they stay registered until
        // the fragment is destroyed, not when its view is.
        viewModel.shareUrlResult.observe(this, EventObserver {
            webViewDecorator.loadUrl(it)
        })
        viewModel.refreshEvent.observe(this, EventObserver {
            // The script result and the current URL go to updateSharing, while the share board
            // receives a lambda that builds the share from the view model's state.
            webViewDecorator.evaluateJavascript(shareDataScript) {
                viewModel.updateSharing(it, webViewDecorator.getCurrentUrl())
            }
            webSharing.showShareBoard(requireActivity()) { viewModel.createShareBuilder().build() }
        })

        webViewDecorator.setWebViewClient(webViewClient)
        webViewDecorator.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                webViewDecorator.setProgress(newProgress)
                // Re-enabled for the reporting view on every progress tick.
                CrashReport.setJavascriptMonitor(view, true)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                viewModel.setTitle(title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val dialog = PhotoDialogFragment.newInstance()
                // Only one of these answers the chooser: the picked URI as a one-element array, or
                // null on cancel. WebView needs that answer before it opens another chooser.
                dialog.onUriSelected = { uri ->
                    filePathCallback?.onReceiveValue(arrayOf(uri))
                }
                dialog.onCancel = {
                    filePathCallback?.onReceiveValue(null)
                }
                dialog.show(childFragmentManager, "DIALOG_PHOTO")
                // Returning true tells WebView that this dialog has taken over the file request.
                return true
            }
        })
        webViewClient.externalAppEvent
            .observe(this, EventObserver {
                // When the client reports a hand-off to another app with true, the page that
                // triggered it is popped if there is history to go back to.
                if (it && webViewDecorator.canGoBack()) {
                    webViewDecorator.goBack()
                }
            })
        registerForContextMenu(webViewDecorator.webView)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
        val hitTestResult = webViewDecorator.hitTestResult
        // A hit with no extra, for example a long press on plain text, builds no menu.
        val url = hitTestResult.extra ?: return

        // Only image hits, whether bare or inside a link, get the single download option.
        if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            requireActivity().alert {
                setAdapter(
                    OptionListAdapter(
                        listOf(
                            getString(R.string.dialog_download_image)
                        )
                    )
                ) { _, _ ->
                    when {
                        // With permission, the factory picks a handler for the URL, and an
                        // IllegalStateException from creating or running it becomes an invalid-URL
                        // toast. Without permission, this pass only requests it and downloads
                        // nothing.
                        writeExternalStoragePermissionDelegate.hasWritePermission() -> try {
                            val handler = downloadProcessorFactory.createHandler(url)
                            handler.handle(url)
                        } catch (e: IllegalStateException) {
                            ToastHelper.makeText(
                                requireContext().applicationContext,
                                getString(R.string.error_image_download_url_invalid)
                            )
                                .show()
                        }
                        else -> writeExternalStoragePermissionDelegate.requestWritePermission()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerForContextMenu call in onActivityCreated.
        unregisterForContextMenu(webViewDecorator.webView)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so the delegate sees the result of the permission request it made.
        writeExternalStoragePermissionDelegate.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag after queuing the script makes the revive call run once per external
        // launch, and its result is ignored.
        if (webViewClient.isAppLaunched) {
            webViewDecorator.evaluateJavascript(reviveScript) {}
            webViewClient.isAppLaunched = false
        }
    }
}
