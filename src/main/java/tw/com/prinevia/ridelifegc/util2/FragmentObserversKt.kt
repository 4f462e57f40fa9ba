/*
 * Binds a fragment to LiveData event streams so that emitted events show toasts or a force-logout
 * dialog. The fragment is the lifecycle owner, so each observer is removed when the fragment is
 * destroyed. Any stream passed as null is not observed.
 */
package tw.com.prinevia.ridelifegc.util2

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessage
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutDialogFragment
import tw.com.prinevia.ridelifegc.widget.ToastHelper

fun Fragment.setUpToast(successToast: LiveData<Event<SuccessToastMessage>>? = null,
                        errorWithResourceIdToast: LiveData<Event<ErrorToastMessageWithResourceId>>? = null,
                        errorToast: LiveData<Event<ErrorToastMessage>>? = null) {
    successToast?.observe(this, EventObserver<SuccessToastMessage> { message ->
        ToastHelper.makeText(requireContext().applicationContext, getString(message.messageId)).show()
    })

    errorWithResourceIdToast?.observe(this, EventObserver<ErrorToastMessageWithResourceId> { message ->
        val text = if (message.messageId == R.string.error_api_unknown) {
            getString(message.messageId, message.errorCode)
        }
        else {
            getString(message.messageId)
        }
        ToastHelper.makeText(requireContext().applicationContext, text).show()
    })

    errorToast?.observe(this, EventObserver<ErrorToastMessage> {
        ToastHelper.makeText(requireContext().applicationContext, it.message).show()
    })
}

fun Fragment.setUpAutoLogout(error: LiveData<Event<Unit>>) {
    error.observe(this, EventObserver {
        // The dialog is shown on the child fragment manager under a fixed tag.
        ForceLogoutDialogFragment().show(childFragmentManager, "FORCE_LOGOUT")
    })
}
