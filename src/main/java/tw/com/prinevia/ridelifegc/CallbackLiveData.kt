package tw.com.prinevia.ridelifegc

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that also writes every value set on it into target through callback.
 */
class CallbackLiveData<T, E>(private val target: E, private val callback: E.(T?) -> Unit) : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        super.setValue(value)
        target.callback(value)
    }
}
