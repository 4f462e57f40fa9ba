/*
 * Builds the dialog from the title that newInstance stores in its arguments. Because the title
 * lives in the arguments bundle, a fragment the system recreates still finds it.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.R

/**
 * The spinning progress shown, with its title, while a device connects; it cannot be cancelled.
 */
class ConnectingProgressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set on the fragment rather than the dialog, so back presses and outside touches are
        // ignored.
        isCancelable = false
        @Suppress("DEPRECATION")
        return ProgressDialog(requireContext(), R.style.AppTheme_Dialog_Progress).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setMessage(requireArguments().getString(ARG_TITLE))
        }
    }

    companion object {
        private const val ARG_TITLE = "title"

        fun newInstance(title: String): ConnectingProgressDialog =
            ConnectingProgressDialog().apply { arguments = bundleOf(ARG_TITLE to title) }
    }
}
