/*
 * Polls the repository's selected devices about once a second on an IO thread and publishes three
 * integer statuses: computer, sensor and power. Each poll first passes a non-empty device list to
 * the bicycling device manager, then asks it for connection state. Polling starts in init, and its
 * subscription is kept in the inherited disposables.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.retry.RepeatWithDelay
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager

abstract class DeviceStatusViewModel(
    application: Application,
    private val deviceRepository: DeviceRepository,
    private val bicyclingDeviceManger: BicyclingDeviceManager,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    sharedPreference: AppPreferences
) : DeviceViewModel(application, bluetoothEnabledDelegate, sharedPreference) {

    private val computerStatusData: MutableLiveData<Int> = MutableLiveData()
    private val sensorStatusData: MutableLiveData<Int> = MutableLiveData()
    private val powerStatusData: MutableLiveData<Int> = MutableLiveData()

    init {
        observeDevices()
    }

    // Status values: 0 = no device of that type, 1 = device known, 2 = device connected
    private fun observeDevices() {
        // fromCallable runs the block once per subscription. repeatWhen with RepeatWithDelay
        // schedules the next run. postValue is used because the block runs off the main thread.
        disposables.add(Observable.fromCallable {
            deviceRepository.getSelectedDevices().let { devices ->
                if (devices.isNotEmpty()) {
                    // An empty list skips setDevices, so the manager keeps whatever devices it had
                    // before.
                    bicyclingDeviceManger.setDevices(devices)
                }
                // Example: selected devices of types [2, 5], with the computer not connected and
                // the power device connected, post computer 1, sensor 0 and power 2.
                if (devices.any { it.type == 2 }) {
                    computerStatusData.postValue(if (bicyclingDeviceManger.isComputerConnected()) 2 else 1)
                } else {
                    computerStatusData.postValue(0)
                }
                if (devices.any { it.type == 1 }) {
                    sensorStatusData.postValue(if (bicyclingDeviceManger.isSensorConnected()) 2 else 1)
                } else {
                    sensorStatusData.postValue(0)
                }
                if (devices.any { it.type == 5 }) {
                    powerStatusData.postValue(if (bicyclingDeviceManger.isPowerConnected()) 2 else 1)
                } else {
                    powerStatusData.postValue(0)
                }
            }
        }
            .repeatWhen(RepeatWithDelay(mRepeatDelayMillis = 1000L))
            .subscribeOn(Schedulers.io())
            .subscribe(
                {}, timber.log.Timber::e
            ))
    }

    /**
     * The getters expose the mutable data as read-only LiveData.
     */
    fun getComputerStatus(): LiveData<Int> {
        return computerStatusData
    }

    fun getSensorStatus(): LiveData<Int> {
        return sensorStatusData
    }

    fun getPowerStatus(): LiveData<Int> {
        return powerStatusData
    }
}
