/*
 * Holds a one-shot signal: each emitSignal call posts a new Event wrapping Unit to observers of
 * signal.
 */
package tw.com.prinevia.ridelifegc.ui.favoritebike

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tw.com.prinevia.ridelifegc.Event

class SignalViewModel : ViewModel() {
    private val _signal = MutableLiveData<Event<Unit>>()
    val signal: LiveData<Event<Unit>> = _signal

    fun emitSignal() {
        _signal.value = Event(Unit)
    }
}
