/*
 * Holds an SMS code entered through setSmsCode and passes it to BikeRepository.sendSms, with the
 * inherited loading flag set to true before the call and false afterwards. An empty code is
 * rejected with an error toast before any request is made. Success posts a success toast and a
 * sendResult event, while failures go to the inherited errorHandler.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class ReceiveBikeViewModel(
    private val bikeRepository: BikeRepository,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    /**
     * Starts empty, so requestSmsCode fails validation until setSmsCode supplies text.
     */
    private var smsCode = ""
    private val sendResult = MutableLiveData<Event<Unit>>()

    fun getSendResult(): LiveData<Event<Unit>> {
        return sendResult
    }

    fun getSmsCode(): String {
        return smsCode
    }

    fun requestSmsCode() {
        // Only the empty string is rejected: a code made of a single space passes and is sent as
        // is.
        if (smsCode.isEmpty()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_input_sms))
            return
        }

        booleanEvents.value = Event(true)

        disposables.add(
            bikeRepository.sendSms(smsCode)
                .doFinally {
                    // Clears the loading flag after success, error or disposal.
                    booleanEvents.postValue(Event(false))
                }
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    {
                        // Both events are posted only after the repository call completes without
                        // error.
                        successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_receive_bike)))
                        sendResult.postValue(Event(Unit))
                    },
                    errorHandler
                )
        )
    }

    fun setSmsCode(smsCode: String) {
        this.smsCode = smsCode
    }
}
