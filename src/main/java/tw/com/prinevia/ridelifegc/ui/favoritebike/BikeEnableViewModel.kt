/*
 * Drives enabling a single bike passed in at construction: activating it with a typed activation
 * code and binding it with a verification code. Both actions follow the same pattern. They check
 * the input, set booleanEvents to true, and run the repository call on the io scheduler. They post
 * booleanEvents false from doFinally, which fires on success, error or disposal. Results go out
 * through LiveData, and failures go to the inherited errorHandler. Each subscription is added to
 * disposables so it is tied to the ViewModel's lifetime.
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
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeStore
import tw.com.prinevia.ridelifegc.model.web.Web
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikeEnableViewModel(
    application: Application,
    private val bikeRepository: BikeRepository,
    private val bikeDetail: BikeDetail,
    sharedPreference: AppPreferences
) : BaseViewModel(
    application,
    sharedPreference
) {
    private val mutableDetailState = MutableLiveData<Event<BikeDetail>>()
    /**
     * Each call publishes the constructor's bikeDetail again, wrapped in a fresh Event, because
     * nothing here reloads the detail from the repository.
     */
    fun loadBikeDetail() = mutableDetailState.setValue(Event(bikeDetail))
    val detailState: LiveData<Event<BikeDetail>>
        get() = mutableDetailState

    /**
     * Plain var that activate reads when it is called; an empty value blocks the request.
     */
    var activationCode = ""
    private val verificationCode = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so outside code can write the code directly as well as through
     * setVerificationCode; bind reads whatever value is current.
     */
    val verificationCodeLiveData: MutableLiveData<String>
        get() = verificationCode

    /**
     * Seeded from bikeDetail.activationStatus so observers see the known state before any activate
     * call; the only later change is to true after a successful activation.
     */
    private val mutableActivationStatus = MutableLiveData<Boolean>().also { livedata ->
        livedata.value = bikeDetail.activationStatus
    }
    val activationStatus: LiveData<Boolean>
        get() = mutableActivationStatus

    private val mutableBikeStore = MutableLiveData<BikeStore>()
    val bikeStore: LiveData<BikeStore>
        get() = mutableBikeStore

    private val mutableBindingCompleted = MutableLiveData<Event<Unit>>()
    val bindingCompleted: LiveData<Event<Unit>>
        get() = mutableBindingCompleted

    private val mutableWebPage = MutableLiveData<Event<Web>>()
    val webPage: LiveData<Event<Web>>
        get() = mutableWebPage

    fun setVerificationCode(_verificationCode: String) {
        this.verificationCode.value = _verificationCode
    }

    fun activate() {
        // An empty code only raises an error toast and sends no request.
        if (activationCode.isEmpty()) {
            errorToastResIdEvents.value = Event(
                ErrorToastMessageWithResourceId(
                    R.string.error_input_activation_code
                )
            )
        } else {
            // setValue is used here because activate runs on the caller's thread, while the false
            // in doFinally is posted because it may fire on an io thread.
            booleanEvents.value = Event(true)
            disposables.add(bikeRepository.activateStore(
                bikeDetail.qrcodeId, bikeDetail.frameNumber, activationCode
            ).doFinally {
                booleanEvents.postValue(Event(false))
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // On success the bike is marked activated and the BikeStore returned by
                        // activateStore is published.
                        mutableActivationStatus.postValue(true)
                        mutableBikeStore.postValue(it)
                    },
                    errorHandler
                ))
        }
    }

    fun bind() {
        // Takes a snapshot of the current value; a value that was never set (null) is rejected the
        // same way as an empty one.
        val verificationCode = verificationCode.value
        if (verificationCode.isNullOrEmpty()) {
            errorToastResIdEvents.value = Event(ErrorToastMessageWithResourceId(R.string.error_input_ident))
        } else {
            booleanEvents.value = Event(true)
            disposables.add(bikeRepository.fetchBindUrl(
                bikeDetail.qrcodeId, bikeDetail.frameNumber, verificationCode
            ).doFinally {
                booleanEvents.postValue(Event(false))
            }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { bindingPageUrl ->
                        // A returned URL opens a web page; an empty one means binding is done
                        if (bindingPageUrl.isNotEmpty()) {
                            mutableWebPage.postValue(Event(Web(bindingPageUrl, R.string.event_title)))
                        } else {
                            successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_binding)))
                            // On this branch a success toast and a completion event are both
                            // posted, in that order.
                            mutableBindingCompleted.postValue(Event(Unit))
                        }

                    },
                    errorHandler
                ))
        }
    }

    companion object {
        private val TAG = BikeEnableViewModel::class.java.simpleName
    }
}
