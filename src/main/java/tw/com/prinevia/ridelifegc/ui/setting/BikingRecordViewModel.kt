/*
 * Keeps the biking record switch in step with the remote user record. The switch starts from the
 * stored setting. updateBikingRecord sends the new value as the user's postPermission and raises
 * and clears a busy event around the request. Only after the request succeeds does it write the
 * value to the LiveData and the setting.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class BikingRecordViewModel(
    application: Application,
    settingRepository: SettingRepository,
    private val userRepository: UserRepository,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference), AppPreferences by sharedPreference {

    private val setting = settingRepository.getSetting()

    // 打開帶記錄社群開關
    private val openBikingRecord = MutableLiveData<Boolean>()

    val bikingRecordLive: LiveData<Boolean>
        get() = openBikingRecord

    init {
        openBikingRecord.value = setting.isOpenBikingRecord
    }

    fun getSetting(): Setting {
        return setting
    }

    fun updateBikingRecord(checked: Boolean) {
        // Returns early when the requested state already matches the current one. For example,
        // true arriving while the value is true sends no request and raises no busy event.
        if (openBikingRecord.value == checked) return

        // With no current user the call ends silently, so nothing changes and no busy event fires.
        val user = userRepository.getUser() ?: return
        user.postPermission = checked

        // Set synchronously, so this must run on the main thread. The matching false is posted
        // from doOnTerminate because the request runs on the io scheduler.
        booleanEvents.value = Event(true)

        // On failure doOnError posts the opposite of the requested value, which moves a switch the
        // user already flipped back to its old state.
        disposables.add(userRepository.updateRemoteUser(user)
            .doOnTerminate { booleanEvents.postValue(Event(false)) }
            .doOnError { openBikingRecord.postValue(!checked) }
            .subscribeOn(Schedulers.io())
            .subscribe({
                openBikingRecord.postValue(checked)
                // The stored setting is written only here, so a failed request leaves it
                // unchanged.
                setting.isOpenBikingRecord = checked
            }, errorHandler))

    }

}
