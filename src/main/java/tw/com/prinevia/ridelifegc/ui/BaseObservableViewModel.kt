/*
 * Makes a view model a data-binding Observable. Listeners added or removed through the overrides
 * are kept in one PropertyChangeRegistry, created lazily on first use, and both notify methods
 * broadcast to all of them.
 */
package tw.com.prinevia.ridelifegc.ui

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class BaseObservableViewModel(application: Application, sharedPreference: AppPreferences) : BaseViewModel(application, sharedPreference), Observable {
    private val callbacks: PropertyChangeRegistry by lazy { PropertyChangeRegistry() }

    fun notifyChange() {
        // Field id 0 tells data-binding listeners that every property may have changed, so all
        // bound expressions are refreshed.
        callbacks.notifyCallbacks(this, 0, null)
    }

    /**
     * Notifies listeners that one field has changed.
     */
    open fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        callbacks.remove(callback)
    }
}
