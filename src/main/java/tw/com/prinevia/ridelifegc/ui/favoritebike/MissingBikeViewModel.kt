/*
 * Collects a missing-bike report for one bike, identified by qrcodeId and frameNumber, in two
 * steps. First, confirmReport checks that name and phone are filled and emits confirmResult. Then
 * reportMissing builds a Missing from the current field values and sends it on the io scheduler.
 * While it is sent, booleanEvents is true, and it turns false in doFinally. On success,
 * reportResult fires along with a success toast; errors go to errorHandler.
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
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.Missing
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class MissingBikeViewModel(
    private val bikeRepository: BikeRepository,
    userRepository: UserRepository,
    private val qrcodeId: Int,
    private val frameNumber: String,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(
    application,
    sharedPreference
) {
    private val mutableReportResult = MutableLiveData<Event<Unit>>()
    val reportResult: LiveData<Event<Unit>>
        get() = mutableReportResult

    private val mutableConfirmResult = MutableLiveData<Event<Unit>>()
    val confirmResult: LiveData<Event<Unit>>
        get() = mutableConfirmResult

    var userName = ""
    /**
     * Prefilled with the stored user's phone; it falls back to empty when there is no user or no
     * phone.
     */
    var phone = userRepository.getUser()?.phone ?: ""
    /**
     * Not part of isInputCompleted, so it can be sent empty.
     */
    var identityNumber = ""

    /**
     * Built at send time so it carries the latest values of the editable fields.
     */
    private fun createReport() =
        Missing(qrcodeId, frameNumber, identityNumber, userName, phone)

    private fun isInputCompleted() = userName.isNotEmpty() && phone.isNotEmpty()

    /**
     * Sends without repeating the completeness check made in confirmReport.
     */
    fun reportMissing() {
        booleanEvents.value = Event(true)
        disposables.add(bikeRepository.reportMissing(createReport())
            .doFinally {
                booleanEvents.postValue(Event(false))
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    mutableReportResult.postValue(Event(Unit))
                    successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_missing_bike)))
                },
                errorHandler
            ))
    }

    fun confirmReport() {
        if (!isInputCompleted()) {
            errorToastResIdEvents.value = Event(
                ErrorToastMessageWithResourceId(
                    R.string.error_data_not_completed
                )
            )
        } else {
           // Synchronous, with no network call; it only signals that input passed the check.
           mutableConfirmResult.value = Event(Unit)
        }
    }

}
