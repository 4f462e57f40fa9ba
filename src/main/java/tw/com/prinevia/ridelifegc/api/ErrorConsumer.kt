/*
 * RxJava error consumer that logs each throwable and turns it into a one-shot Event on one of
 * three optional LiveData channels: a resource-id toast, a plain-text toast, or a relogin signal.
 * accept sorts the error by type, sends coded API errors through handleApiError, and ends every
 * other case in postMessage or postErrorMessage. A channel left null silently drops whatever would
 * go to it. Each send assigns value directly only when NetworkMonitor reports a connection and the
 * caller is on the main thread, and uses postValue otherwise.
 */
package tw.com.prinevia.ridelifegc.api

import android.os.Looper
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import io.reactivex.functions.Consumer
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.error.AppException
import tw.com.prinevia.ridelifegc.error.PlainException
import tw.com.prinevia.ridelifegc.error.RetryException
import tw.com.prinevia.ridelifegc.model.ErrorToastMessage
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class ErrorConsumer<T : Throwable>(
    private val sharedPreference: AppPreferences,
    private val messageEvent: MutableLiveData<Event<ErrorToastMessageWithResourceId>>? = null,
    private val reloginEvent: MutableLiveData<Event<Unit>>? = null,
    private val errorEvent: MutableLiveData<Event<ErrorToastMessage>>? = null) : Consumer<T> {

    override fun accept(error: T) {
        timber.log.Timber.e(error)
        when (error) {
            is AppException.CodedException -> {
                handleApiError(error)
            }
            is AppException.MessageException -> {
                postErrorMessage(error.message)
            }
            is SocketException, is SSLException, is UnknownHostException -> {
                // Socket, SSL and unknown-host failures all map to one fixed string with an empty
                // error code.
                postMessage(R.string.error_network_connect, "")
            }
            is PlainException -> {
                postMessage(R.string.error_image_download_failed, "")
            }
            is RetryException -> {
                // The RetryException's code is used directly as the string resource id.
                postMessage(error.code, "")
            }
            else -> {
                handleErrorMessage(error.message)
            }
        }
    }

    private fun handleErrorMessage(errorMessage: String?) {
        // A throwable with no message gets the generic unknown-API-error string, so no text toast
        // is sent for it.
        if (errorMessage == null) {
            postMessage(R.string.error_api_unknown, "")
        } else {
            postErrorMessage(errorMessage)
        }
    }

    private fun handleApiError(error: AppException.CodedException) {
        // E0001 is the only code with special handling; any other code shows the exception's own
        // resource id and code.
        when (error.errorCode) {
            "E0001" -> {
                // While a cycling record id is stored, E0001 is shown as a message instead of
                // raising a relogin.
                if (sharedPreference.hasCyclingRecordId()) {
                    postMessage(error.errorMessageRes, error.errorCode)
                } else {
                    reloginEvent?.run {
                        // Fires only while no relogin event is set, so repeated E0001 errors on
                        // the same LiveData raise one relogin. A postValue that is still pending
                        // leaves value null, so a second error arriving before it lands can post
                        // again.
                        if (value == null) {
                            if (NetworkMonitor.isConnected() && onMainThread()) {
                                value = Event(Unit)
                            } else {
                                postValue(Event(Unit))
                            }
                        }
                    }
                }
            }
            else -> {
                postMessage(error.errorMessageRes, error.errorCode)
            }
        }
    }

    private fun postMessage(@StringRes messageId: Int, errorCode: String) {
        messageEvent?.run {
            val event = Event(ErrorToastMessageWithResourceId(messageId, errorCode = errorCode))
            // Assigns the value directly when connected and on the main thread (view models handle
            // errors on io threads too) and posts it otherwise; every sender in this class makes
            // the same choice.
            if (NetworkMonitor.isConnected() && onMainThread()) {
                value = event
            } else {
                postValue(event)
            }
        }
    }

    private fun postErrorMessage(errorMessage: String) {
        errorEvent?.run {
            val event = Event(ErrorToastMessage(errorMessage))
            if (NetworkMonitor.isConnected() && onMainThread()) {
                value = event
            } else {
                postValue(event)
            }
        }
    }

    /**
     * Compares the calling thread's Looper with the main one. A thread without a Looper gets null
     * and so counts as off the main thread.
     */
    private fun onMainThread() = Looper.myLooper() == Looper.getMainLooper()
}
