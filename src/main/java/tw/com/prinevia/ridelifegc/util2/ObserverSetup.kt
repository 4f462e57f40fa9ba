/*
 * Wires activity-scoped LiveData events to toasts and to a forced-logout dialog. Each observer is
 * bound to the activity's lifecycle. A null event source is simply skipped, so callers pass only
 * the streams they have. Toasts use the application context and resolve text from string
 * resources, or take it directly for plain-text events.
 */
package tw.com.prinevia.ridelifegc.util2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.EventObserver
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessage
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutDialogFragment
import tw.com.prinevia.ridelifegc.widget.ToastHelper

fun AppCompatActivity.setUpToast(
    successEvent: LiveData<Event<SuccessToastMessage>>? = null,
    errorEvent: LiveData<Event<ErrorToastMessageWithResourceId>>? = null,
    textEvent: LiveData<Event<ErrorToastMessage>>? = null
) {
    successEvent?.observe(
        this,
        EventObserver {
            it.longDuration
            ToastHelper.makeText(
                applicationContext,
                getString(it.messageId)
            ).show()
        }
    )

    errorEvent?.observe(
        this,
        EventObserver {
            it.longDuration
            // The unknown-API-error string takes the error code as a format argument. Every other
            // message id is looked up without arguments.
            val message = if (it.messageId == R.string.error_api_unknown) {
                getString(it.messageId, it.errorCode)
            } else {
                getString(it.messageId)
            }
            ToastHelper.makeText(applicationContext, message).show()
        }
    )

    // This message is already text, so no resource lookup is needed.
    textEvent?.observe(
        this,
        EventObserver {
            ToastHelper.makeText(applicationContext, it.message).show()
        }
    )
}

/**
 * The dialog is added to the activity's support fragment manager under the tag "FORCE_LOGOUT".
 */
fun AppCompatActivity.setUpAutoLogout(
    error: LiveData<Event<Unit>>
) {
    error.observe(this, EventObserver {
        ForceLogoutDialogFragment().show(
            supportFragmentManager,
            "FORCE_LOGOUT"
        )
    })
}
