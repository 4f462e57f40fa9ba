/*
 * Wraps a Bluetooth scanner so each result is checked against the current UUID, device and name
 * filters and collected in a DeviceLiveData. The listener is attached at construction and reads
 * the filter fields on every result, so a setter affects only results that arrive afterwards. The
 * underlying scanner is started with an empty list, leaving all filtering to addFilteredResult.
 * stopScan clears both results and filters, so filters must be set again before the next scan.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.annotation.SuppressLint
import android.app.Application
import android.os.ParcelUuid
import no.nordicsemi.android.support.v18.scanner.ScanResult
import pub.devrel.easypermissions.EasyPermissions
import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo

/**
 * Delegate implementation which controls BLE scan behavior
 */
class BleScanController(private val bluetoothManger: BluetoothScanner) : BluetoothScannerDelegate {
    /**
     * Reflects only startScan, stopScan and setScanning; the underlying scanner is not queried.
     */
    private var isScanningActive = false
    // The filter to forbid not defined uuid in the device
    private var uuidFilters = emptyList<ParcelUuid>()

    private var deviceFilters = emptyList<DeviceInfo>()
    private var nameFilters = emptyList<String>()

    private val scanResults = DeviceLiveData()
    private val resultListener: (ScanResult) -> Unit = { result ->
        scanResults.addFilteredResult(result, uuidFilters, deviceFilters, nameFilters)
    }

    init {
        bluetoothManger.onResultListener = resultListener
    }

    override fun getScanResults() = scanResults

    override fun isScanning() = isScanningActive

    @SuppressLint("MissingPermission")
    override fun startScan() {
        isScanningActive = true
        bluetoothManger.startScan(emptyList())
    }

    override fun stopScan() {
        scanResults.clearResults()
        uuidFilters = emptyList()
        deviceFilters = emptyList()
        nameFilters = emptyList()
        bluetoothManger.stopScan()
        isScanningActive = false
    }

    override fun prepareScanner(application: Application, perms: Array<out String>): Boolean {
        // Only checks that every given permission is already granted; nothing is requested here.
        return EasyPermissions.hasPermissions(application, *perms)
    }

    override fun setServiceUuids(uuids: List<ParcelUuid>) {
        uuidFilters = uuids
    }

    override fun setDevices(devices: List<DeviceInfo>) {
        deviceFilters = devices
    }

    override fun setNameFilters(names: List<String>) {
        nameFilters = names
    }

    override fun setScanning(scanning: Boolean) {
        isScanningActive = scanning
    }
}
