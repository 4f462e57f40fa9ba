/*
 * Base fragment that shares the activity's loading-dialog pattern but gates it on lifecycle state.
 * It also reports page views to an analytics tracker injected by Koin, driven by the user-visible
 * hint, and offers a keyboard-hiding helper.
 */
package tw.com.prinevia.ridelifegc.ui.base

import android.app.ProgressDialog
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import org.koin.android.ext.android.inject
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.util.DialogUtils
import tw.com.prinevia.ridelifegc.util2.getInputMethodManager

abstract class BaseFragment : Fragment(), ProgressCapable {

    private val analytics: AnalyticsTracker by inject()

    /**
     * requireContext throws if this is first read while the fragment is detached.
     */
    override val progressDialog: ProgressDialog by lazy {
        DialogUtils.createSpinnerDialog(
            requireContext(),
            dialogTitle,
            message
        )
    }

    override val message: String
        get() = ""

    override val dialogTitle: String?
        get() = null


    override fun setLoading(loading: Boolean) {
        // Only touch the dialog while the fragment is at least started
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        if (loading) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        } else if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    protected open fun getScreenName(): String {
        // The default name is the concrete subclass's simple class name, such as a class
        // ProfileFragment reporting ProfileFragment.
        return this::class.java.simpleName
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each visibility change reports a page start or end under getScreenName, so a start and
        // its end pair up only while that name stays the same.
        if (isVisibleToUser) {
            analytics.startPage(getScreenName())
        } else {
            analytics.endPage(getScreenName())
        }
    }

    fun hideSoftInput(view: View) {
        try {
            requireContext().getInputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
