/*
 * Base view model holding the Bluetooth-enable and permission request streams that
 * BaseScanActivity observes, with Bluetooth state calls delegated to the given
 * BluetoothStateProvider. Subclasses post to the protected mutable fields, while observers get
 * only the read-only views.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import androidx.lifecycle.LiveData
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.ui.BaseViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class DeviceViewModel(
    application: Application,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    sharedPreference: AppPreferences
) : BaseViewModel(application, sharedPreference),
    BluetoothStateProvider by bluetoothEnabledDelegate {

    protected val mutableBluetoothEnableRequest = androidx.lifecycle.MutableLiveData<Event<Unit>>()
    /**
     * A MediatorLiveData, so subclasses may also feed it from other sources.
     */
    protected val mutablePermissionRequest = androidx.lifecycle.MediatorLiveData<Event<Unit>>()

    val bluetoothEnableRequest: LiveData<Event<Unit>>
        get() = mutableBluetoothEnableRequest

    val permissionRequest: LiveData<Event<Unit>>
        get() = mutablePermissionRequest
}
