/*
 * Holds the saved bike computers for the connect screen on top of the shared scan logic in
 * DeviceScanViewModel. Construction starts a repository load, and each scan result stops the scan,
 * saves the found device and reloads the list. connectDevice checks Bluetooth, finds the device by
 * address and connects on an IO thread, signalling progress through connectingState and the
 * outcome through connectResult or an error toast event.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import no.nordicsemi.android.support.v18.scanner.ScanResult
import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.device.BikeComputer
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import java.util.concurrent.TimeUnit

class BikeComputerConnectViewModel(
    deviceRepository: DeviceRepository,
    application: Application,
    bluetoothScannerDelegate: BluetoothScannerDelegate,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    private val bluetoothManger: BluetoothScanner,
    private val igsManager: IgsManager,
    sharedPreference: AppPreferences
) : DeviceScanViewModel(
    deviceRepository,
    application,
    bluetoothScannerDelegate,
    bluetoothEnabledDelegate,
    sharedPreference
) {

    private val mutableComputers = MutableLiveData<List<BikeComputer>>()
    val computers: LiveData<List<BikeComputer>>
        get() = mutableComputers

    private val mutableConnectingState = MutableLiveData<Event<Boolean>>()
    val connectingState: LiveData<Event<Boolean>>
        get() = mutableConnectingState

    private val mutableConnectResult = MutableLiveData<Event<BikeComputer>>()
    val connectResult: LiveData<Event<BikeComputer>>
        get() = mutableConnectResult

    init {
        loadComputers()
    }

    private fun loadComputers() {
        disposables.add(deviceRepository.getBikeComputers()
            .doOnError {
                mutableComputers.postValue(listOf())
            }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe({
                mutableComputers.postValue(it)
            }, errorHandler))
    }

    override fun getFilterNames(): List<String> = listOf("Neos Endless")

    override fun onScanResult(scanResult: ScanResult) {
        // Stops scanning on the first result handed here, then marks the scan as finished for
        // observers.
        stopScan()

        mutableScanFinishedData.value = Event(Unit)

        val computer = BikeComputer(
            scanResult.device.address,
            scanResult.device.name,
            getDeviceType(scanResult)
        )

        // Set directly before the work starts; doFinally posts false after the save and reload
        // end, on success or failure.
        booleanEvents.value = Event(true)
        disposables.add(deviceRepository.saveBikeComputer(computer)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doFinally { booleanEvents.postValue(Event(false)) }
            .andThen(deviceRepository.getBikeComputers())
            .subscribe({ list ->
                mutableComputers.postValue(list)
            }, errorHandler))
    }

    /**
     * Throws until loadComputers has posted a list; after a failed load it returns the empty list.
     */
    override fun getKnownDevices(): List<DeviceInfo> =
        mutableComputers.value ?: throw IllegalArgumentException("Required value was null.")

    fun connectDevice(bikeComputer: BikeComputer) {
        // With Bluetooth off, the screen is asked to enable it and no connection is tried.
        if (!isBluetoothEnabled()) {
            mutableBluetoothEnableRequest.value = Event(Unit)
            return
        }

        val d = bluetoothManger.getDeviceByAddress(bikeComputer.macAddress)
        // When no device is found for the address, nothing is posted and no connection starts.
        if (d != null) {
            // connectAndWait blocks on the IO thread for up to 5000 ms and yields a boolean
            // success flag.
            disposables.add(Single.fromCallable {
                igsManager.connectAndWait(d, 5000, TimeUnit.MILLISECONDS)
            }
                .doFinally { mutableConnectingState.postValue(Event(false)) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                // Set on the calling main thread, not posted: a posted true that a quick false
                // follows is dropped, and the screen would dismiss a dialog it never showed.
                .doOnSubscribe { mutableConnectingState.value = Event(true) }
                .subscribe({
                    // True reports the computer as connected, false shows the connect-failure
                    // toast, and exceptions go to errorHandler.
                    if (it) {
                        mutableConnectResult.postValue(Event(bikeComputer))
                    } else {
                        errorToastResIdEvents.postValue(Event(ErrorToastMessageWithResourceId(R.string.unconnected_device_connect_fail)))
                    }
                }, errorHandler))
        }
    }

    companion object {

        private val className = BikeComputerConnectViewModel::class.java.simpleName
    }
}
