/*
 * Holds the LiveData that the cycling activity and screens share: the latest display data from the
 * service, a one-shot event stream and whether cycling is active. Each value is exposed read-only.
 * The setters assign value directly, so callers must be on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.cycling.DisplayData
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.BaseViewModel

abstract class BaseCyclingViewModel(
    application: Application,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference) {

    // Data
    private val _displayData = MutableLiveData<DisplayData>()
    val displayData: LiveData<DisplayData> get() = _displayData

    // Events
    private val _events = MutableLiveData<Event<Unit>>()
    val events : LiveData<Event<Unit>> get() = _events

    /**
     * Lets subclasses post events, while outside callers can only read them through events.
     */
    protected val mutableEvents: MutableLiveData<Event<Unit>> get() = _events

    // Cycling states

    private val _cyclingActive = MutableLiveData<Boolean>()
    val cyclingActive:LiveData<Boolean> get() = _cyclingActive

    fun setDisplayData(value: DisplayData) {
        _displayData.value = value
    }

    fun setCyclingActive(value: Boolean) {
        _cyclingActive.value = value
    }

    protected fun noOp() {
        // Do nothing
    }

}
