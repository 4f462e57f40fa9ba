/*
 * Manages saved devices on top of the scanning view model. It keeps the repository's device list
 * in LiveData and reloads it after every change. It keeps one selected device per type when
 * devices are removed, selected or found. A scan result stops scanning and saves the found device.
 * Taps are sent as one-shot Event values.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.support.v18.scanner.ScanResult
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.device.Device
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo
import tw.com.prinevia.ridelifegc.model.device.DeviceRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class DevicesViewModel(
    repository: DeviceRepository,
    application: Application,
    bluetoothScannerDelegate: BluetoothScannerDelegate,
    bluetoothEnabledDelegate: BluetoothStateProvider,
    sharedPreference: AppPreferences
) : DeviceScanViewModel(
    repository,
    application,
    bluetoothScannerDelegate,
    bluetoothEnabledDelegate,
    sharedPreference
) {

    private val deviceEvents: MutableLiveData<Event<Device>> = MutableLiveData()
    private val devicesLiveData: MutableLiveData<List<Device>> = MutableLiveData()

    init {
        // Loading in init ensures getKnownDevices has a list before any scan. The load uses
        // setValue, so construction must happen on the main thread.
        refreshDevices()
    }

    private fun refreshDevices() {
        devicesLiveData.value = deviceRepository.getAllDevices()
    }

    override fun getKnownDevices(): List<DeviceInfo> {
        // Returns the last loaded list. requireNotNull throws only if no list was ever set.
        return requireNotNull(devicesLiveData.value)
    }

    /**
     * Deleting the selected device makes the first remaining device of the same type selected, so
     * that type keeps a selection. Deleting an unselected device needs no other write.
     */
    fun removeDevice(device: Device) {
        deviceRepository.deleteDevice(device)
        if (device.isSelect) {
            val list = deviceRepository.getDevicesByType(device.type)
            if (list.isNotEmpty()) {
                list.first().run {
                    isSelect = true
                    deviceRepository.updateDevice(this)
                }
            }
        }
        refreshDevices()
    }

    fun showDevice(device: Device): Boolean {
        deviceEvents.value = Event(device)
        return true
    }

    fun selectDevice(device: Device) {
        // An already selected device causes no writes and no refresh.
        if (device.isSelect) {
            return
        }

        // The device the repository returns for this type is deselected and saved before the new
        // one is selected. If it returns null, only the new device is written.
        deviceRepository.getDeviceByType(device.type)?.run {
            isSelect = false
            deviceRepository.updateDevice(this)
        }

        device.isSelect = true
        deviceRepository.updateDevice(device)
        refreshDevices()
    }

    fun getDeviceEvents(): LiveData<Event<Device>> {
        return deviceEvents
    }

    fun getDevicesLiveData(): LiveData<List<Device>> {
        return devicesLiveData
    }

    override fun onScanResult(scanResult: ScanResult) {
        // Scanning stops at the first result, so each scan adds at most one device, and observers
        // of the finished event are notified.
        stopScan()
        mutableScanFinishedData.value = Event(Unit)

        Device().run {
            setDeviceType(getDeviceType(scanResult))
            name = scanResult.device.name
            setMac(scanResult.device.address)

            // Example: with no saved device of type 1, a found type 1 device is saved as selected;
            // a second one found later is saved unselected.
            isSelect = deviceRepository.getDevicesByType(type).isEmpty()
            deviceRepository.saveDevice(this)
            refreshDevices()
        }
    }
}
