/*
 * Drives the store-binding confirmation. It picks dialog texts by whether the user already has a
 * store, binds the invitation on the io scheduler, and exposes loading, finished and leave events.
 * An invitation whose start type is not inApp is cleared from the repository after a successful
 * bind or when the user leaves; inApp ones are kept.
 */
package tw.com.prinevia.ridelifegc.ui.qrcode

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.store.StoreInvitation
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

class StoreBindingViewModel(
    userRepository: UserRepository,
    private val storeRepository: StoreRepository,
    private val storeInvitation: StoreInvitation,
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {
    /**
     * Construction fails with IllegalStateException when no user is available.
     */
    private val user = userRepository.getUser() ?: error("user must not be null")
    private val mutableLoading = MutableLiveData<Boolean>()
    private val mutableBindingFinished = MutableLiveData<Event<Unit>>()
    private val mutableLeaveEvent = MutableLiveData<Event<Unit>>()

    fun bindStore() {
        // Set directly on the calling thread before the request starts. The later updates use
        // postValue because the Rx callbacks may run off the main thread.
        mutableLoading.value = true
        disposables.add(
            storeRepository.bindStoreInvitation(
                storeInvitation.inviterId,
                storeInvitation.appStartType,
                storeInvitation.storeCode,
                storeInvitation.isRegister
            )
                .doOnComplete {
                    successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_binding_store)))
                    // Only external starts clear the stored invitation, and only after success; a
                    // failed bind keeps it.
                    if (isStartedExternally()) {
                        storeRepository.clearInvitation()
                    }
                }
                .doFinally {
                    // Runs after success and after error, so loading is switched off and a
                    // finished event is sent even when errorHandler reports a failure.
                    mutableLoading.postValue(false)
                    mutableBindingFinished.postValue(Event(Unit))
                }
                .subscribeOn(Schedulers.io())
                .subscribe({}, errorHandler)
        )
    }

    val loading: LiveData<Boolean>
        get() = mutableLoading

    val bindingMessage: String
        get() {
            // Uses replacement wording when the user already has a shop number, and binding
            // wording otherwise.
            val messageRes = if (isBoundStore) {
                R.string.dialog_store_replacement
            } else {
                R.string.dialog_store_binding
            }
            return getApplication<Application>().getString(messageRes)
        }

    val bindingTitle: String
        get() {
            val messageRes = if (isBoundStore) {
                R.string.dialog_title_store_replacement
            } else {
                R.string.dialog_title_store_binding
            }
            return getApplication<Application>().getString(messageRes)
        }

    val bindingFinished: LiveData<Event<Unit>>
        get() = mutableBindingFinished

    val leaveEvent: LiveData<Event<Unit>>
        get() = mutableLeaveEvent

    fun getStoreInvitation(): StoreInvitation {
        return storeInvitation
    }

    fun requestLeave() {
        if (isStartedExternally()) {
            storeRepository.clearInvitation()
        }
        // Set with value, not postValue, so this must be called on the main thread.
        mutableLeaveEvent.value = Event(Unit)
    }

    /**
     * True when the user's store info has a non-empty shop number; null store info or an empty
     * shopNo counts as unbound. It reads the user captured at construction, so it does not change
     * after a bind in this view model.
     */
    private val isBoundStore: Boolean
        get() = with(user) {
            !(
                storeInfo?.shopNo.isNullOrEmpty()
                )
        }

    private fun isStartedExternally(): Boolean {
        // Any start type other than exactly "inApp" counts as external, including a null-free
        // value that differs only in case.
        return storeInvitation.appStartType != "inApp"
    }

    companion object {
        private val TAG = StoreBindingViewModel::class.java.simpleName
    }
}
