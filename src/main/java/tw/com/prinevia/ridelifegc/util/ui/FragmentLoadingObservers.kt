/*
 * Connects a fragment's loading and error LiveData to a progress dialog and to toasts, both
 * observed for the fragment's lifecycle.
 */
package tw.com.prinevia.ridelifegc.util.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.ui.dialog.ProgressDialogFragment
import tw.com.prinevia.ridelifegc.util2.setUpToast

/**
 * True shows a progress dialog and false dismisses it; each error shows its toast.
 */
fun Fragment.observeLoadingAndError(
    loading: LiveData<Event<Boolean>>,
    error: LiveData<Event<ErrorToastMessageWithResourceId>>
) {
    // One dialog instance per call; dismissal looks the dialog up by tag first, falling back to
    // this instance when none is found.
    val progressDialogFragment = ProgressDialogFragment()
    loading.observe(this, EventObserver { isLoading ->
        if (isLoading) {
            progressDialogFragment.show(childFragmentManager, "DIALOG_PROGRESS")
        } else {
            (childFragmentManager.findFragmentByTag("DIALOG_PROGRESS") as? ProgressDialogFragment ?: progressDialogFragment).dismiss()
        }
    })
    setUpToast(errorWithResourceIdToast = error)
}
