/*
 * Clears the app's data for a forced logout: logout sets booleanEvents to true, runs the cleaner
 * in the background, then on the main thread sets it back to false and fires logoutEvent.
 */
package tw.com.prinevia.ridelifegc.ui.dialog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.util.DataCleaner
import tw.com.prinevia.ridelifegc.util.TaskDispatcher

class ForceLogoutViewModel(
    application: Application,
    private val appDataCleaner: DataCleaner,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    private val mutableLogoutEvent = MutableLiveData<Event<Unit>>()

    val logoutEvent: LiveData<Event<Unit>>
        get() = mutableLogoutEvent

    fun logout() {

        booleanEvents.value = Event(true)

        TaskDispatcher.runInBackground {
            appDataCleaner.clear()
            // Back on the main thread, so setting value directly is allowed; logoutEvent fires
            // only after clear returns.
            TaskDispatcher.runOnMainThread {
                booleanEvents.value = Event(false)
                mutableLogoutEvent.value = Event(Unit)
            }
        }

    }
}
