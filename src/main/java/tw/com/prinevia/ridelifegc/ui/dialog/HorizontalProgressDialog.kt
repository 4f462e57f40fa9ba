/*
 * Shows a non-cancelable dialog with a title string resource and a horizontal progress bar.
 * newInstance stores the title resource id in the arguments, and onCreateView reads it back when
 * it inflates the binding. setProgress writes to that binding, so it may only be called after
 * onCreateView has run.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.databinding.FragmentHorizontalProgressDialogBinding

class HorizontalProgressDialog : DialogFragment() {

    companion object {

        const val TAG = "HORIZONTAL_PROGRESS_DIALOG"

        private const val ARG_TITLE = "TITLE"

        /**
         * Keeping the title in the arguments bundle means a dialog the fragment manager recreates
         * can still show it.
         */
        fun newInstance(@StringRes title: Int): HorizontalProgressDialog {
            val dialog = HorizontalProgressDialog()
            val args = Bundle()
            args.putInt(ARG_TITLE, title)
            dialog.arguments = args
            return dialog
        }

    }

    private lateinit var binding: FragmentHorizontalProgressDialogBinding

    fun setProgress(value: Int) {
        // Calling this before onCreateView throws UninitializedPropertyAccessException, because
        // binding is lateinit.
        binding.progressHorizontal.progress = value
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHorizontalProgressDialogBinding.inflate(inflater, container, false)
        // Back presses and touches outside do not close this dialog, so the caller has to dismiss
        // it.
        isCancelable = false

        // The throw fires only when the arguments bundle itself is null, as with a dialog built
        // without newInstance; a bundle that lacks the key yields -1 instead.
        val title = arguments?.getInt(ARG_TITLE, -1) ?: throw IllegalArgumentException("Required value was null.")
        binding.messageText.setText(title)

        return binding.root
    }

}
