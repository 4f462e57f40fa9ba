/*
 * Collects BLE scan results that pass the UUID, ignore-list and name filters, and posts the
 * growing list to observers wrapped in an Event; clearResults empties the list and posts null.
 */
package tw.com.prinevia.ridelifegc.ui.device

import android.os.ParcelUuid
import androidx.lifecycle.LiveData
import no.nordicsemi.android.support.v18.scanner.ScanResult
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo

class DeviceLiveData : LiveData<Event<List<ScanResult>>>() {

    companion object {
        private val TAG = DeviceLiveData::class.java.simpleName
    }

    private val scanResults = mutableListOf<ScanResult>()

    fun addFilteredResult(
        result: ScanResult,
        filterUuids: List<ParcelUuid>,
        ignoreDevices: List<DeviceInfo>,
        filterNames: List<String>
    ) {
        val foundUuids = result.scanRecord?.serviceUuids

        val ignoreMacs = ignoreDevices.map { it.macAddress }

        val deviceName = result.scanRecord?.deviceName



        // A result without a scan record or service UUIDs fails the first test. An empty
        // filterNames accepts any name, but filterNames ["A"] rejects a result with a null name.
        // Accepted results are appended with no check for an earlier entry from the same address.
        if (foundUuids?.any { filterUuids.contains(it) } == true &&
            result.device.address !in ignoreMacs &&
            (filterNames.isEmpty() || deviceName in filterNames)
        ) {
            scanResults.add(result)

            // postValue lets this be called from a scanner callback off the main thread.
            postValue(Event(scanResults))
        }
    }

    fun clearResults() {
        scanResults.clear()

        postValue(null)
    }
}
