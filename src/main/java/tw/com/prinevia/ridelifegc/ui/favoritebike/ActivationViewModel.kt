/*
 * Sends the activation code entered for one bike to the repository and reports the outcome.
 * activate() checks the code first, raises the loading flag, then runs confirmActivation on the io
 * scheduler with the bike's QR code id and frame number. The returned string is posted to
 * activationResult as a one-shot Event, errors go to the inherited errorHandler, and doFinally
 * clears the loading flag on success or failure.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class ActivationViewModel(
    application: Application,
    private val bikeRepository: BikeRepository,
    val bikeDetail: BikeDetail,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    var activationCode: String = ""

    private val activationResult = MutableLiveData<Event<String>>()
    fun getActivationResult(): LiveData<Event<String>> = activationResult

    fun activate() {
        // An empty code stops here with an error toast, so no request is made and no loading event
        // is sent.
        if (activationCode.isEmpty()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_input_activation_code))
            return
        }

        booleanEvents.value = Event(true)
        disposables.add(bikeRepository
                .confirmActivation(bikeDetail.qrcodeId, bikeDetail.frameNumber, activationCode)
                .doFinally { booleanEvents.postValue(Event(false)) }
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { activationResult.postValue(Event(it)) },
                        errorHandler
                ))
    }
}
