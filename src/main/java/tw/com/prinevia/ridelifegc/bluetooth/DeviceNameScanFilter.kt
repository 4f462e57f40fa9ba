/*
 * Matches scan results whose advertised name contains a configured substring. The Builder gathers
 * that optional name, and build hands it to the private constructor.
 */
package tw.com.prinevia.ridelifegc.bluetooth

import no.nordicsemi.android.support.v18.scanner.ScanResult

class DeviceNameScanFilter private constructor(private val deviceName: String?) {
    fun matches(scanResult: ScanResult): Boolean {
        val scanRecord = scanResult.scanRecord

        // A null record, advertised name or filter name gives false, so a filter built without a
        // name matches nothing.
        if (scanRecord != null &&
            deviceName != null &&
            scanRecord.deviceName?.contains(deviceName) == true
        ) {
            return true
        }
        return false
    }

    class Builder {
        private var deviceName: String? = null

        fun setDeviceName(deviceName: String): DeviceNameScanFilter.Builder {
            this.deviceName = deviceName
            return this
        }

        fun build(): DeviceNameScanFilter {
            return DeviceNameScanFilter(deviceName)
        }
    }
}
