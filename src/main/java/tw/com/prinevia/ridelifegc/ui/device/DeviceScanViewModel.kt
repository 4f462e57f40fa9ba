/*
 * Drives a filtered BLE scan for one kind of device. startScanForDevice checks in turn that no
 * scan is running, that Bluetooth is on and that the scanner is ready with location permission.
 * When a check fails it emits an enable or permission request instead of scanning. Otherwise it
 * publishes the chosen header and gives the delegated scanner the known devices, the service UUID
 * for the header's type and the name filters before starting. Subclasses handle results and can
 * classify them with getDeviceType.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.Manifest
import android.app.Application
import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import no.nordicsemi.android.support.v18.scanner.ScanResult
import tw.com.prinevia.bluetooth.core.gatt.GattServiceSingleton
import tw.com.prinevia.bluetooth.core.gatt.GattServiceSingletonAlt
import tw.com.prinevia.bluetooth.igs.IgsManager
import tw.com.prinevia.bluetooth.power.CyclingPowerMonitor
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.device.DeviceHeader
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

abstract class DeviceScanViewModel(
    protected val deviceRepository: DeviceRepository,
    application: Application,
    bluetoothScannerDelegate: BluetoothScannerDelegate,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    sharedPreference: AppPreferences
) : DeviceViewModel(application, bluetoothEnabledDelegate, sharedPreference),
    BluetoothScannerDelegate by bluetoothScannerDelegate {

    abstract fun onScanResult(result: ScanResult)

    abstract fun getKnownDevices(): List<DeviceInfo>

    protected open fun getFilterNames(): List<String> = emptyList()



    private val mutableLoadingData = androidx.lifecycle.MutableLiveData<Event<Unit>>()
    protected val mutableDeviceHeaderData = androidx.lifecycle.MutableLiveData<Event<DeviceHeader>>()
    protected val mutableScanFinishedData = androidx.lifecycle.MutableLiveData<Event<Unit>>()

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    fun emitLoading() {
        mutableLoadingData.value = Event(Unit)
    }



    val loadingLiveData: LiveData<Event<Unit>>
        get() = mutableLoadingData

    val deviceHeaderLiveData: LiveData<Event<DeviceHeader>>
        get() = mutableDeviceHeaderData

    val scanFinishedLiveData: LiveData<Event<Unit>>
        get() = mutableScanFinishedData



    fun startScanForDevice(deviceHeader: DeviceHeader) {
        // A call during a running scan is ignored, so the running scan keeps its header and
        // filters.
        if (isScanning()) return

        if (!isBluetoothEnabled()) {
            mutableBluetoothEnableRequest.value = Event(Unit)

            return
        }

        if (prepareScanner(
                getApplication(),
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) == false
        ) {
            mutablePermissionRequest.value = Event(Unit)

            return
        }

        mutableDeviceHeaderData.value = Event(deviceHeader)
        // Filters are set before startScan so the scan starts with them; getUuidForType throws for
        // any header type other than 6, 5, 2 or 1.
        setDevices(getKnownDevices())
        setServiceUuids(listOf(getUuidForType(deviceHeader.type)))
        setNameFilters(getFilterNames())
        startScan()
    }

    // Device types: 6 = IGS, 5 = power meter, 2 and 1 = the two GATT services; 999 = none matched
    protected fun getDeviceType(scanResult: ScanResult): Int {
        // Each UUID in the record is checked, and a recognised one replaces the value so far, so
        // the last recognised UUID decides: [power, IGS] gives 6 and [IGS, power] gives 5. A
        // missing list, an empty one or one with no recognised UUID throws.
        val type = (scanResult.scanRecord?.serviceUuids
            ?: throw IllegalStateException("Occurred null scan record")).fold(
            999
        ) { pre, cur ->
            when (cur) {
                ParcelUuid(IgsManager.serviceUuid) -> 6
                ParcelUuid(CyclingPowerMonitor.POWER_SERVICE_UUID) -> 5
                ParcelUuid(GattServiceSingleton.SERVICE_UUID) -> 2
                ParcelUuid(GattServiceSingletonAlt.SERVICE_UUID) -> 1
                else -> pre
            }
        }
        if (type == 999) throw IllegalStateException("Unknown Device Type")
        return type
    }

    /**
     * Reverse of getDeviceType's mapping; it turns a header type into the service UUID the scan
     * filters on.
     */
    private fun getUuidForType(type: Int) = when (type) {
        6 -> ParcelUuid(IgsManager.serviceUuid)
        5 -> ParcelUuid(CyclingPowerMonitor.POWER_SERVICE_UUID)
        2 -> ParcelUuid(GattServiceSingleton.SERVICE_UUID)
        1 -> ParcelUuid(GattServiceSingletonAlt.SERVICE_UUID)
        else -> throw IllegalStateException("Unknown type = $type")
    }
}
