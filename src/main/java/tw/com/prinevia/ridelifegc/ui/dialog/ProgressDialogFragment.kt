package tw.com.prinevia.ridelifegc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import tw.com.prinevia.ridelifegc.databinding.ProgressDialogFragmentBinding

/**
 * The spinning progress shown while a request runs; callers show it under "DIALOG_PROGRESS" and
 * dismiss it when the request ends.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches cannot dismiss this dialog.
        isCancelable = false
        return ProgressDialogFragmentBinding.inflate(inflater, container, false).root
    }
}
