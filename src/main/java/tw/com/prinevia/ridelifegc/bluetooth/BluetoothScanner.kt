/*
 * Runs a Bluetooth LE scan through the Nordic scanner compat library and publishes matching
 * results as LiveData events. startScan and stopScan flip a shared scanning flag under the
 * object's lock. The scan callback reads the current name filter to decide which results to post.
 */
package tw.com.prinevia.ridelifegc.bluetooth

import android.Manifest
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.Event
import tw.com.prinevia.ridelifegc.permission.PermissionChecker

class BluetoothScanner : KoinComponent {
    /**
     * Makes repeated calls no-ops. It is cleared by stopScan, including the stop made after a scan
     * failure.
     */
    private var scanning: Boolean = false
    /**
     * Null means every result is posted. It is set on each accepted start and cleared on stop.
     */
    private var filter: DeviceNameScanFilter? = null
    private val resultsLiveData = MutableLiveData<Event<ScanResult>>()
    private val runtimePermissionLazy = inject<PermissionChecker>()

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Copied to a local so the null check and the match both use the same value, which
            // lets it be smart-cast.
            val currentFilter = filter
            if (currentFilter == null || currentFilter.matches(result)) {
                resultsLiveData.value = Event(result)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            // Release the failed scan so that a later start can run again.
            stopScan()
        }

        // Batched results are not forwarded, so only single results reach the LiveData.
        override fun onBatchScanResults(results: MutableList<ScanResult>) {}
    }

    private val runtimePermission: PermissionChecker
        get() = runtimePermissionLazy.value

    fun getResultsLiveData(): LiveData<Event<ScanResult>> = resultsLiveData

    /**
     * Resolves the Koin-injected checker on first use and asks only for fine location.
     */
    fun hasLocationPermission(context: Context): Boolean =
        runtimePermission.hasPermissions(context, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))

    @Synchronized
    fun startScan(filter: DeviceNameScanFilter? = null) {
        // A start made while scanning is ignored along with its filter. For example, start(A) and
        // then start(B) keeps filtering by A until stopScan.
        if (scanning) return

        this.filter = filter
        scanning = true

        // No scanner-level filters are passed, so every advertisement reaches the callback and
        // name filtering happens there.
        BluetoothLeScannerCompat.getScanner().startScan(
            emptyList(),
            ScanSettings.Builder()
                .setCallbackType(1)
                .setLegacy(false)
                .build(),
            scanCallback
        )
    }

    @Synchronized
    fun stopScan() {
        if (!scanning) return

        filter = null
        BluetoothLeScannerCompat.getScanner().stopScan(scanCallback)
        scanning = false
    }

    companion object {
        private val TAG = BluetoothScanner::class.java.simpleName
    }
}
