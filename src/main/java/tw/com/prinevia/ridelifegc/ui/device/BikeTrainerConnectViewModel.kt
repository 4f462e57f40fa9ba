/*
 * Keeps a list of trainers found by a Bluetooth scan filtered on one device name, and connects,
 * disconnects or swaps the trainer held by the trainer hub. Scan results flow from the scanner's
 * LiveData into the mediator list. Hub disconnect callbacks and request results change entries
 * through replaceTrainer, which matches on MAC address. onTrainerSelected either reports the
 * connected trainer, asks the UI to confirm a swap, or connects; after confirming, the UI calls
 * switchTrainers, which disconnects first and connects the new trainer one second later. Scanning
 * stops before each connect and starts again when the connect request ends.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.ble.callback.FailCallback
import no.nordicsemi.android.ble.callback.SuccessCallback
import pub.devrel.easypermissions.AfterPermissionGranted
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothScanner
import tw.com.prinevia.ridelifegc.bluetooth.ConnectionCallbackAdapter
import tw.com.prinevia.ridelifegc.bluetooth.DeviceNameScanFilter
import tw.com.prinevia.ridelifegc.bluetooth.TrainerHub
import tw.com.prinevia.ridelifegc.model.ErrorToastMessageWithResourceId
import tw.com.prinevia.ridelifegc.model.SuccessToastMessage
import tw.com.prinevia.ridelifegc.model.device.BikeTrainer
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.TaskDispatcher

class BikeTrainerConnectViewModel(
    application: Application,
    private val cycloSmartTrainerManager: TrainerHub,
    private val bluetoothScanner: BluetoothScanner,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    sharedPreference: AppPreferences
) : DeviceViewModel(application, bluetoothEnabledDelegate, sharedPreference) {
    /**
     * Holds the listed trainers, one per MAC address as added by the scan source, each with a
     * connected flag that replaceTrainer updates.
     */
    private val _bikeTrainers = MediatorLiveData<List<BikeTrainer>>()
    private val _connectedTrainerEvent = MutableLiveData<Event<BikeTrainer>>()
    /**
     * Carries the connected trainer first and the picked one second, in the order switchTrainers
     * takes them.
     */
    private val _switchTrainersEvent =
        MutableLiveData<Event<Pair<BikeTrainer, BikeTrainer>>>()
    private val isScanning = MutableLiveData<Boolean>()

    /**
     * Only disconnects are handled: the entry with the device's MAC address is flagged not
     * connected. If the list is unset or the device is not listed, nothing changes.
     */
    private val scanListener = object :
        ConnectionCallbackAdapter() {
        override fun onDeviceDisconnected(device: BluetoothDevice) {
            val bikeTrainers = _bikeTrainers.value ?: return
            val trainer = bikeTrainers.firstOrNull { it.macAddress == device.address } ?: return
            replaceTrainer(trainer.copy(connected = false))
        }
    }

    val bikeTrainers: LiveData<List<BikeTrainer>>
        get() = _bikeTrainers
    val switchTrainersEvent: LiveData<Event<Pair<BikeTrainer, BikeTrainer>>>
        get() = _switchTrainersEvent
    val connectedTrainerEvent: LiveData<Event<BikeTrainer>>
        get() = _connectedTrainerEvent
    val scanningState: LiveData<Boolean>
        get() = isScanning

    init {
        // Adds a trainer only when the scanned device has a name and its address is not yet
        // listed, so two results for one address still yield one entry.
        _bikeTrainers.addSource(bluetoothScanner.getResultsLiveData()) { result ->
            val mutableBikeTrainers = (_bikeTrainers.value?.toMutableList() ?: ArrayList())
            result.peekContent().device.apply {
                if (name != null) {
                    val foundIt = mutableBikeTrainers.firstOrNull { bikeTrainer ->
                        address == bikeTrainer.macAddress
                    }
                    if (foundIt == null) {
                        _bikeTrainers.value = mutableBikeTrainers +
                                BikeTrainer(address, name, 7)
                    }
                }
            }
        }
        // Registered here and removed in onCleared, so the hub stops calling into this view model
        // once it is cleared.
        cycloSmartTrainerManager.addCallback(scanListener)

        // 檢查 trainerManager 是否已存在已配對的訓練器
        val trainer = cycloSmartTrainerManager.device
        // Seeds the list with the trainer the hub already holds, marked connected, so a trainer
        // connected earlier appears before any scan result.
        if (cycloSmartTrainerManager.isConnected() && trainer != null) {
            (_bikeTrainers.value?.toMutableList() ?: ArrayList()).apply {
                add(BikeTrainer(trainer.address, trainer.name,
                    7, true))
                _bikeTrainers.value = this
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cycloSmartTrainerManager.removeCallback(scanListener)
    }

    fun stopScan() {
        isScanning.value = false
        bluetoothScanner.stopScan()
    }

    /**
     * EasyPermissions calls this again once the permission request with code 17 is granted.
     * Bluetooth must be on first, then location permission held; each missing step emits a request
     * event and returns without scanning.
     */
    @AfterPermissionGranted(17)
    fun startScan() {
        if (!isBluetoothEnabled()) {
            mutableBluetoothEnableRequest.value = Event(Unit)
            return
        }
        if (!bluetoothScanner.hasLocationPermission(getApplication())) {
            mutablePermissionRequest.value = Event(Unit)
            return
        }

        isScanning.value = true

        val filter = DeviceNameScanFilter.Builder()
                .setDeviceName(DEVICE_NAME)
                .build()
        // Only the scanner start runs off the main thread; isScanning has already been set on the
        // calling thread.
        TaskDispatcher.runInBackground {
            bluetoothScanner.startScan(filter)
        }
    }

    /**
     * Stops scanning, sets booleanEvents to true and enqueues a connect with up to 3 retries and a
     * 5000 ms timeout. Either outcome sets booleanEvents back to false and restarts the scan; only
     * success flags the trainer connected.
     */
    private fun connectToTrainer(trainer: BikeTrainer) {
        stopScan()

        booleanEvents.value = Event(true)
        cycloSmartTrainerManager.connect(trainer)
            .retry(3)
            .timeout(5000L)
            .done(object : SuccessCallback {
                override fun onRequestCompleted(device: BluetoothDevice) {
                    // 改用postValue取代value
                    successToastEvents.postValue(Event(SuccessToastMessage(R.string.success_connected)))
                    booleanEvents.value = Event(false)
                    replaceTrainer(trainer.copy(connected = true))
                    startScan()
                }
            })
            .fail(object : FailCallback {
                override fun onRequestFailed(device: BluetoothDevice, status: Int) {
                    errorToastResIdEvents.value = Event(
                        ErrorToastMessageWithResourceId(R.string.error_connect_bike_trainer_fail)
                    )
                    booleanEvents.value = Event(false)
                    startScan()
                }
            })
            .enqueue()
    }

    /**
     * Emits a new list in which the entry with the same MAC address is replaced. If the list was
     * never set, nothing happens; an unknown address leaves every entry as it was.
     */
    private fun replaceTrainer(trainer: BikeTrainer) {
        _bikeTrainers.value?.apply {
            _bikeTrainers.value = map {
                if (it.macAddress == trainer.macAddress) trainer else it
            }
        }
    }

    /**
     * Disconnects whatever device the hub holds; on success the given trainer is flagged not
     * connected.
     */
    fun disconnectTrainer(trainer: BikeTrainer) {
        cycloSmartTrainerManager.disconnect()
            .done(object : SuccessCallback {
                override fun onRequestCompleted(device: BluetoothDevice) {
                    successToastEvents.value = Event(SuccessToastMessage(R.string.success_device_disconnect))
                    replaceTrainer(trainer.copy(connected = false))
                }
            }).enqueue()
    }

    /**
     * A trainer already connected is reported through connectedTrainerEvent. If another listed
     * trainer is connected, a switch event asks the UI to confirm. Otherwise it connects directly.
     */
    fun onTrainerSelected(trainer: BikeTrainer) {
        if (trainer.connected) {
            _connectedTrainerEvent.value = Event(trainer)
            return
        }

        // 連接到別台訓練器, 必須先解除連接目前的訓練器
        val connectedTrainer = _bikeTrainers.value?.firstOrNull { it.connected }
        if (connectedTrainer != null) {
            _switchTrainersEvent.value = Event(connectedTrainer to trainer)
            return
        }

        connectToTrainer(trainer)
    }

    /**
     * The hub is disconnected first. On success DisconnectCallback connects the second trainer; on
     * failure booleanEvents goes back to false and no connect is tried.
     */
    fun switchTrainers(needsToBeDisconnectedTrainer: BikeTrainer,
                       needsToBeConnectedTrainer: BikeTrainer) {
        booleanEvents.value = Event(true)
        cycloSmartTrainerManager.disconnect()
            .done(DisconnectCallback(
                needsToBeDisconnectedTrainer,
                needsToBeConnectedTrainer
            ))
            .fail(object : FailCallback {
                override fun onRequestFailed(device: BluetoothDevice, status: Int) {
                    // 解除連接失敗
                    booleanEvents.value = Event(false)
                }
            })
            .enqueue()
    }

    /**
     * Flags the old trainer not connected, then waits one second on a background thread before
     * connecting the new one.
     */
    private inner class DisconnectCallback(
        private val trainerToDisconnect: BikeTrainer,
        private val trainerToConnect: BikeTrainer
    ) : SuccessCallback {

        override fun onRequestCompleted(device: BluetoothDevice) {
            successToastEvents.value = Event(
                SuccessToastMessage(R.string.success_device_disconnect)
            )
            replaceTrainer(trainerToDisconnect.copy(connected = false))

            TaskDispatcher.runInBackground {
                // Wait a second before connecting the other trainer
                Thread.sleep(1000)
                // postValue is needed on this background thread. connectToTrainer sets LiveData
                // with setValue, which LiveData allows only on the main thread, so that call is
                // posted back there.
                booleanEvents.postValue(Event(false))
                TaskDispatcher.runOnMainThread {
                    connectToTrainer(trainerToConnect)
                }
            }
        }
    }

    companion object {
        /**
         * Only devices advertising this name pass the scan filter built in startScan.
         */
        private const val DEVICE_NAME = "CycloSmart"
        private val TAG = BikeTrainerConnectViewModel::class.java.simpleName
    }
}
