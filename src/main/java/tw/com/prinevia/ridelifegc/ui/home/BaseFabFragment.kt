/*
 * Base for web tab fragments with floating share buttons. It wires the view model's four event
 * streams to button animations, URL loading and page reloads, and exposes reload to page script.
 * Subclasses supply the view model, the sharing flag and the two animation steps. webViewDecorator
 * must be set before onActivityCreated, which uses it.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.ui.base.BaseWebFragment
import tw.com.prinevia.ridelifegc.util2.setUpAutoLogout

abstract class BaseFabFragment : BaseWebFragment() {
    abstract val viewModelBase: BaseClubViewModel

    abstract val webSharing: Boolean
    abstract fun updateSharedContent()
    abstract fun updateWebContent()

    /**
     * Returns false when the back press was consumed. In sharing mode it emits an update, which
     * collapses the buttons through updateSharedContent; otherwise it steps back in web history.
     * True means there was nothing left to undo.
     */
    override fun createBackHandler(): () -> Boolean = handler@{
        when {
            webSharing -> viewModelBase.emitUpdate()
            webViewDecorator.canGoBack() -> webViewDecorator.goBack()
            else -> return@handler true
        }
        false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpAutoLogout(viewModelBase.unitLiveData)
        viewModelBase.clubRefreshEvent.observe(this, EventObserver {
            updateWebContent()
        })
        viewModelBase.updates.observe(this, EventObserver {
            updateSharedContent()
        })
        viewModelBase.loadUrlEvent.observe(this, EventObserver {
            viewModelBase.loadUrl()
        })
        viewModelBase.webViewEvent.observe(this, EventObserver {
            webViewDecorator.reload()
        })
        webViewDecorator.addJavascriptInterface(this, "android")
        viewModelBase.loadUrl()
    }

    /**
     * Page script can call this as android.reload(), because the fragment registers itself under
     * that name.
     */
    @JavascriptInterface
    fun reload() =
        viewModelBase.loadShareUrl()

    protected fun View.fabTranslation(translation: Float, listener: Animator.AnimatorListener? = null) {
        animate()
            .setListener(listener)
            .setDuration(200L)
            .translationY(translation)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val TAG = BaseFabFragment::class.java.simpleName
    }
}
