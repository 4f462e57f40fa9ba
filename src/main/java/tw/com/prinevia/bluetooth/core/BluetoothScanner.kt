/*
 * Runs a Bluetooth LE scan and keeps one result per device address. startScan clears the list,
 * starts the scanner with the caller's filters or the built-in ones, and dispatches true on
 * scanningState. Incoming batches are deduplicated, and each new device goes to onResultListener.
 * stopScan ends the scan, dispatches false and returns the list, with isScanning guarding it.
 */
package tw.com.prinevia.bluetooth.core

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.os.ParcelUuid
import androidx.annotation.RequiresPermission
import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanFilter
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import no.nordicsemi.android.support.v18.scanner.ScanCallback

class BluetoothScanner {
    private val TAG = "BluetoothManger"

    /**
     * One scanner instance serves every start and stop, and stopScan must pass the same
     * scanCallback that startScan registered.
     */
    private val scanner: BluetoothLeScannerCompat =
        BluetoothLeScannerCompat.getScanner()

    private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    /**
     * A nonzero report delay makes results arrive in batches through onBatchScanResults rather
     * than onScanResult, which is why only the batch callback collects devices.
     */
    private val scanSettings: ScanSettings =
        ScanSettings
            .Builder()
            .setReportDelay(1000)
            .setScanMode(1)
            .setMatchMode(2)
            .setUseHardwareBatchingIfSupported(false)
            .build()

    /**
     * Holds the first result seen for each address in the current scan; stopScan hands this same
     * list to its caller rather than a copy.
     */
    private var scanResults: MutableList<ScanResult> = mutableListOf()

    private val scanCallback =
        object : ScanCallback() {
            override fun onBatchScanResults(results: List<ScanResult>) {
                for (device in results) {
                    // Linear search by address, so later results from a device already seen in
                    // this scan are dropped and the first one is kept.
                    if (scanResults.none { it.device.address == device.device.address }) {
                        scanResults.add(device)
                        // Invoked once per new address; the default listener does nothing, so
                        // callers must assign one to see devices as they appear.
                        onResultListener(device)
                    }
                }
            }

            // A scan error ends the scan; single-result callbacks are ignored and only batched
            // results are collected.
            override fun onScanFailed(errorCode: Int) {
                stopScan()
            }

            override fun onScanResult(
                callbackType: Int,
                result: ScanResult,
            ) {
            }
        }

    var isScanning = false
    /**
     * Listeners receive true when a scan starts and false when stopScan ends one, including after
     * a scan failure.
     */
    var scanningState = EventNotifier<Boolean>()
    var onResultListener: (ScanResult) -> Unit = {}

    @RequiresPermission(
        anyOf = [Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION],
    )
    @JvmOverloads
    fun startScan(filters: List<ScanFilter>? = null) {
        // Clearing first restarts deduplication, so devices from a previous scan are reported
        // again, and a list returned by an earlier stopScan is emptied too.
        scanResults.clear()
        // A null list selects SCAN_FILTERS; an empty list is passed on as given.
        if (filters == null) {
            scanner.startScan(SCAN_FILTERS, scanSettings, scanCallback)
        } else {
            scanner.startScan(filters, scanSettings, scanCallback)
        }
        isScanning = true
        scanningState.dispatch(true)
    }

    /**
     * Calling it twice, or with no started scan, returns null and dispatches nothing, so listeners
     * see one false per scan.
     */
    fun stopScan(): List<ScanResult>? {
        if (isScanning) {
            scanner.stopScan(scanCallback)
            scanningState.dispatch(false)
            isScanning = false
            return scanResults
        } else {
            return null
        }
    }

    /**
     * Returns a BluetoothDevice object for the given Bluetooth device address,
     * or null if the address is not valid.
     */
    fun getDeviceByAddress(MACAddress: String): BluetoothDevice? {
        return try {
            bluetoothAdapter.getRemoteDevice(MACAddress)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Works like the String overload but takes the address as raw bytes; an array of the wrong
     * length also yields null.
     */
    fun getDeviceByAddress(MACAddress: ByteArray): BluetoothDevice? {
        return try {
            bluetoothAdapter.getRemoteDevice(MACAddress)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        @JvmField
        val CUSTOM_SERVICE_1_UUID: ParcelUuid = ParcelUuid.fromString("F0BA3012-6CAC-4C99-9089-4B0A1DF45002")

        @JvmField
        val CUSTOM_SERVICE_2_UUID: ParcelUuid = ParcelUuid.fromString("F0BA3013-6CAC-4C99-9089-4B0A1DF45002")

        @JvmField
        val CSC_SERVICE_UUID: ParcelUuid = ParcelUuid.fromString("00001816-0000-1000-8000-00805f9b34fb")

        @JvmField
        val HEART_RATE_SERVICE_UUID: ParcelUuid = ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb")

        @JvmField
        val CUSTOM_SERVICE_3_UUID: ParcelUuid = ParcelUuid.fromString("83C80001-4A61-60B9-3A2B-1300855E588C")

        @JvmField
        val CUSTOM_SERVICE_4_UUID: ParcelUuid = ParcelUuid.fromString("84C80001-4A61-60B9-3A2B-1300855E588C")

        @JvmField
        val CUSTOM_SERVICE_5_UUID: ParcelUuid = ParcelUuid.fromString("00001530-1212-EFDE-1523-785FEABCD123")

        @JvmField
        val CUSTOM_SERVICE_6_UUID: ParcelUuid = ParcelUuid.fromString("4D500001-4745-5630-3031-E50E24DCCA9E")

        @JvmField
        val CYCLING_POWER_SERVICE_UUID: ParcelUuid = ParcelUuid.fromString("00001818-0000-1000-8000-00805f9b34fb")

        /**
         * Used when startScan gets null; the scanner reports a device that matches any one of
         * these service UUIDs.
         */
        private val SCAN_FILTERS: MutableList<ScanFilter> =
            arrayListOf(
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_1_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_2_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CSC_SERVICE_UUID).build(),
                ScanFilter.Builder().setServiceUuid(HEART_RATE_SERVICE_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_3_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_4_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_5_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CUSTOM_SERVICE_6_UUID).build(),
                ScanFilter.Builder().setServiceUuid(CYCLING_POWER_SERVICE_UUID).build(),
            )
    }
}
