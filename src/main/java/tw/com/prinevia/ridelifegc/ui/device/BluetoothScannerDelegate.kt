/*
 * Contract for a Bluetooth scanner: configure it with name filters, service UUIDs and known
 * devices, then start and stop scans; the scanning flag can be read and also set from outside.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.app.Application
import android.os.ParcelUuid
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo

/**
 * Scanner control; results come through the DeviceLiveData from getScanResults, not through
 * callbacks.
 */
interface BluetoothScannerDelegate {

    fun prepareScanner(application: Application, filterNames: Array<out String>): Boolean

    fun setNameFilters(filterNames: List<String>)

    fun setServiceUuids(serviceUuids: List<ParcelUuid>)

    fun setDevices(devices: List<DeviceInfo>)

    fun getScanResults(): DeviceLiveData

    fun isScanning(): Boolean

    fun setScanning(scanning: Boolean)

    fun startScan()

    fun stopScan()
}
