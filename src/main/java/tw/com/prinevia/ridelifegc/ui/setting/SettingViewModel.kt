/*
 * Backs the settings screen: each fire/open method sets a one-shot Event on a private
 * MutableLiveData, and the view observes it through the matching read-only getter. Two flows do
 * real work. Logout is a two-step flow: requestLogout checks whether a ride is being recorded and
 * then emits logoutEvent, while startLogout performs the remote call and clears local data. The
 * friend-add switch is loaded from the stored Setting, pushed to the remote user, and either
 * confirmed or reverted by the result. The loading indicator and error toasts go through
 * booleanEvents and errorToastResIdEvents from BaseViewModel.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.auth.AuthorizationUseCase
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.util.DataCleaner
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class SettingViewModel(
    application: Application,
    sharedPreferenceStorage: AppPreferences,
    private val userRepository: UserRepository,
    private val authorizationRepository: AuthorizationUseCase,
    settingRepository: SettingRepository,
    private val analytics: AnalyticsTracker,
    private val appDataCleaner: DataCleaner,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    private val preferenceStorage: AppPreferences = sharedPreferenceStorage
    /**
     * Read once at construction; updateAllowAddedToFriend later changes this same instance rather
     * than reading it again.
     */
    private val setting: Setting = settingRepository.getSetting()
    private val showNoticeEvent = MutableLiveData<Event<Unit>>()
    private val showAgreementEvent = MutableLiveData<Event<Unit>>()
    private val showPrivacyEvent = MutableLiveData<Event<Unit>>()
    private val showFeedbackEvent = MutableLiveData<Event<Unit>>()
    private val showProfileEvent = MutableLiveData<Event<Unit>>()
    private val showUserProfileEvent = MutableLiveData<Event<Unit>>()
    private val showHelpEvent = MutableLiveData<Event<Unit>>()
    private val showLicenseEvent = MutableLiveData<Event<Unit>>()
    private val showAccountEvent = MutableLiveData<Event<Unit>>()

    private val allowAddedToFriend = MutableLiveData<Boolean>()
    private val clearDataEvent = MutableLiveData<Event<Unit>>()
    private val logoutEvent = MutableLiveData<Event<Unit>>()

    init {
        // Seeds the switch from storage so the equality check in updateAllowAddedToFriend has a
        // starting value to compare against.
        allowAddedToFriend.value = setting.isAllowAddedToFriend
    }

    fun getAllowAddedToFriend(): LiveData<Boolean> = allowAddedToFriend

    fun getLogoutEvent(): LiveData<Event<Unit>> = logoutEvent
    fun getProfileEvent(): LiveData<Event<Unit>> = showProfileEvent

    fun getShowNoticeEvent(): LiveData<Event<Unit>> = showNoticeEvent

    fun getShowAgreementEvent(): LiveData<Event<Unit>> = showAgreementEvent

    fun getShowPrivacyEvent(): LiveData<Event<Unit>> = showPrivacyEvent

    fun getShowLicenseEvent(): LiveData<Event<Unit>> = showLicenseEvent

    fun getShowFeedbackEvent(): LiveData<Event<Unit>> = showFeedbackEvent

    fun getShowAccountEvent(): LiveData<Event<Unit>> = showAccountEvent

    fun getClearDataEvent(): LiveData<Event<Unit>> = clearDataEvent

    fun getUserProfileEvent(): LiveData<Event<Unit>> = showUserProfileEvent

    fun getShowHelpEvent(): LiveData<Event<Unit>> = showHelpEvent

    fun getSetting(): Setting = setting

    /**
     * onErrorComplete turns a failed authorization request into completion, so the doFinally
     * cleanup runs on both success and failure. The error callback below is reached only by errors
     * that escape that operator.
     */
    fun startLogout() {
        // This uses setValue, so it must be called on the main thread; the later updates use
        // postValue because doFinally runs on the io scheduler.
        booleanEvents.value = Event(true)
        disposables.add(authorizationRepository.requestAuthorization()
            .onErrorComplete()
            .doFinally {
                // Local data is cleared before the view is told through clearDataEvent, so the
                // observer never sees stale data.
                appDataCleaner.clear()
                booleanEvents.postValue(Event(false))
                analytics.setUserProfileSignOff()
                clearDataEvent.postValue(Event(Unit))
            }
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                Timber.e(it)
            }))
    }

    fun fireProfileEvent() {
        showProfileEvent.value = Event(Unit)
    }

    fun fireShowNotice() {
        showNoticeEvent.value = Event(Unit)
    }

    fun fireShowAgreement() {
        showAgreementEvent.value = Event(Unit)
    }

    fun fireShowPrivacy() {
        showPrivacyEvent.value = Event(Unit)
    }

    fun fireShowLicense() {
        showLicenseEvent.value = Event(Unit)
    }

    fun requestLogout() {
        // A stored cycling record id means a ride is in progress, so logout is refused with a
        // toast and logoutEvent is not emitted.
        if (preferenceStorage.hasCyclingRecordId()) {
            errorToastResIdEvents.value =
                Event(ErrorToastMessageWithResourceId(R.string.error_cannot_logout_in_biking))
            return
        }
        logoutEvent.value = Event(Unit)
    }

    fun fireShowFeedback() {
        showFeedbackEvent.value = Event(Unit)
    }

    fun fireShowAccount() {
        showAccountEvent.value = Event(Unit)
    }

    /**
     * Nothing happens when the value already matches or when there is no current user; in the
     * no-user case the switch value is also left unchanged. Example: the stored value is false and
     * the user turns it on, giving isOn = true. If the remote update fails, false is posted back
     * so the switch reverts, and the setting keeps false.
     */
    fun updateAllowAddedToFriend(isOn: Boolean) {
        if (allowAddedToFriend.value == isOn) {
            return
        }

        val user = userRepository.getUser()
        if (user != null) {
            // The user object is changed before the request so that updateRemoteUser sends the new
            // value.
            user.allowFriendAdd = isOn

            booleanEvents.value = Event(true)
            disposables.add(
                userRepository
                    .updateRemoteUser(user)
                    .doFinally { booleanEvents.postValue(Event(false)) }
                    .subscribeOn(Schedulers.io())
                    .doOnError { _: Throwable -> allowAddedToFriend.postValue(!isOn) }
                    .subscribe({
                        allowAddedToFriend.postValue(isOn)
                        // The stored setting changes only after the server accepts the change.
                        setting.isAllowAddedToFriend = isOn
                    }, errorHandler)
            )
        }
    }

    fun openUserProfile() {
        showUserProfileEvent.value = Event(Unit)
        // Opening the profile from here is also recorded as an analytics event.
        analytics.logEvent("UserProfileBySetting")
    }

    fun fireShowHelp() {
        showHelpEvent.value = Event(Unit)
    }
}
