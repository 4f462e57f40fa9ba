/*
 * Builds diagnostic events for a cycling session and hands them to a log uploader on a background
 * task. Each override collects its own event values, such as process id, device model, network
 * type, signal levels, upload size or failure reason. All of them go through logEvent, which
 * merges those values over a fresh snapshot of memory and battery figures and serializes the map
 * to JSON. Device readings come from the system services passed to the constructor, and the class
 * holds no mutable fields, so calls need no set order. Each override catches and logs its own
 * exceptions instead of throwing.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.os.Process
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.text.format.Formatter
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLog
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.model.cycling.SportType
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener
import tw.com.prinevia.ridelifegc.util2.toJson
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.util.TaskDispatcher

abstract class BaseCommonCyclingAnalytics(
    private val application: Application,
    private val keepAlive: KeepAlive,
    private val activityManager: ActivityManager,
    private val powerManager: HomeStateListener,
    private val sharedPreferences: AppPreferences,
    private val wifiManager: WifiManager,
    private val telephoneManager: TelephonyManager,
    private val connectivityManager: ConnectivityManager,
    private val logRepository: CyclingLogUploader,
) : CyclingEventLogger {
    /**
     * Recomputed on every read as a new map holding total and available memory as formatted size
     * strings plus the battery percentage. It is mutable so that logEvent can add event values to
     * it.
     */
    private val memoryParams: MutableMap<String, String>
        get() {
            val memoryInfo = memoryInfo
            val map = mutableMapOf<String, String>()
            map["total_memory"] = Formatter.formatFileSize(application, memoryInfo.totalMem)
            map["avail_memory"] = Formatter.formatFileSize(application, memoryInfo.availMem)
            map["electricity"] = batteryLevel.toString()
            return map
        }

    /**
     * Fills a fresh MemoryInfo on each access, because getMemoryInfo writes into the object passed
     * in rather than returning one.
     */
    private val memoryInfo: ActivityManager.MemoryInfo
        get() {
            val outInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(outInfo)
            return outInfo
        }

    /**
     * Returns the level of the first reported cell only. It gives -1 when location permission is
     * missing on Android 6 and later, when no cell info is available, or when the first cell is of
     * a type not matched below. The lint suppression covers the runtime permission check.
     */
    @SuppressLint("MissingPermission")
    private fun getCellSignalLevel(): Int {
        var cellSignalLevel = -1
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || EasyPermissions.hasPermissions(application, Manifest.permission.ACCESS_FINE_LOCATION)) {
            val allCellInfo = telephoneManager.allCellInfo
            if (allCellInfo != null && allCellInfo.isNotEmpty()) {
                val cellInfo = allCellInfo[0]
                if (cellInfo is CellInfoGsm) {
                    cellSignalLevel = cellInfo.cellSignalStrength.level
                } else if (cellInfo is CellInfoCdma) {
                    cellSignalLevel = cellInfo.cellSignalStrength.level
                } else if (cellInfo is CellInfoLte) {
                    cellSignalLevel = cellInfo.cellSignalStrength.level
                } else if (cellInfo is CellInfoWcdma) {
                    cellSignalLevel = cellInfo.cellSignalStrength.level
                }
            }
        }

        return cellSignalLevel
    }

    /**
     * Cellular is tested before Wi-Fi, so a network that reports both transports is labelled
     * 3G/4G. A missing network or missing capabilities yields Unknown.
     */
    private fun getNetworkType(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        "3G/4G"
                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        "wifi"
                    } else {
                        "Unknown"
                    }
                } else {
                    "Unknown"
                }
            } else {
                "Unknown"
            }
        } else {
            // Before Android 6 the NetworkInfo path is used. With no active network the type
            // becomes -1, which matches neither constant and falls to Unknown.
            when (connectivityManager.activeNetworkInfo?.type ?: -1) {
                ConnectivityManager.TYPE_MOBILE -> "3G/4G"
                ConnectivityManager.TYPE_WIFI -> "wifi"
                else -> "Unknown"
            }
        }
    }

    /**
     * Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent without
     * subscribing to later ones.
     */
    private val batteryLevel: Int
        get() {
            val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { filter ->
                application.registerReceiver(null, filter)
            }

            // Determine battery level as percentages.
            var batteryLevel = -1
            batteryStatus?.let { intent ->
                val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // For example, level 45 and scale 50 give 45 * 100 / 50.0 = 90.0. A missing extra
                // yields -1.
                val batteryPct: Float? = if (level == -1 || scale == -1) {
                    -1.0f
                } else {
                    level * 100 / scale.toFloat()
                }
                // The conversion truncates toward zero, so 87.9 is stored as 87.
                batteryLevel = (batteryPct ?: -1.0f).toInt()
            }
            return batteryLevel
        }

    /**
     * Sends app_start only while the preferences report a stored cycling record id; otherwise
     * nothing is logged.
     */
    override fun logResume(recordId: Long) {
        try {
            if (sharedPreferences.hasCyclingRecordId()) {
                val params = mutableMapOf<String, String>()
                val myPid: Int = Process.myPid()
                params["pid"] = myPid.toString()
                params["app_version"] = "2.4.1"
                logEvent(recordId, "app_start", params)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun logPause(recordId: Long) {
        try {
            // start biking (開始騎車)
            val params = mutableMapOf<String, String>()
            params["app_version"] = "2.4.1"
            params["os_version"] = "${Build.VERSION.SDK_INT}"
            params["pid"] = Process.myPid().toString()
            params["phone_model"] = Build.MODEL
            params["phone_brand"] = Build.MANUFACTURER

            // On Android 6 and later the flag comes from powerManager.canRecord called with a
            // fixed string. Earlier versions always report true.
            val ignoringBatteryOptimizations: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                powerManager.canRecord("com.zaldemex.giant")
            } else {
                true
            }
            params["ignoring_battery_optimizations"] = "$ignoringBatteryOptimizations"

            params["keep_alive"] = keepAlive.isProcessAlive.toString()
            params["manufacturer_system_whitelist"] = keepAlive.isIgnoringBattery.toString()
            params["power_save_mode"] = powerManager.canRecord().toString()
            // The stored sportType is converted to Int before SportType.nameOf maps it to the
            // logged name.
            params["sport_type"] = SportType.nameOf(sharedPreferences.sportType.toInt())
            logEvent(recordId, "start_biking", params)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    // Stores the event together with memory and battery info in the background.
    protected fun logEvent(recordId: Long, type: String, logs: Map<String, String>) {
        // The snapshot is taken on the calling thread before dispatch. Event values are added
        // afterwards, so an event key equal to total_memory, avail_memory or electricity replaces
        // the snapshot value.
        val memoryParams = memoryParams
        memoryParams.putAll(logs)
        // Serialization and saving run off the caller's thread. Failures there are only logged and
        // never reach the caller's try/catch.
        TaskDispatcher.runInBackground {
            try {
                val log = CyclingLog(recordId, type, memoryParams.toJson())
                logRepository.saveLog(log)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun logSwitch(recordId: Long, fileSize: Int, isReupload: Boolean) {
        try {
            // The isReupload flag picks the event key, and both keys carry the same network
            // diagnostics.
            val key = when (isReupload) {
                true -> "record_reupload_success"
                else -> "record_upload_success"
            }
            val wifiInfo = wifiManager.connectionInfo
            // calculateSignalLevel buckets the RSSI into 5 levels, 0 to 4, where a stronger signal
            // gives a higher level.
            val signalStrength = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)

            val params = mutableMapOf<String, String>()
            params["network_type"] = getNetworkType()
            // fileSize is an Int byte count, widened to Long for the formatter.
            params["upload_file_size"] = Formatter.formatFileSize(application, fileSize.toLong())
            params["mobile_signal_strength"] = getCellSignalLevel().toString()
            params["wifi_signal_strength"] = signalStrength.toString()
            logEvent(recordId, key, params)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun logRecordingStop(recordId: Long) {
        try {
            // No extra values are passed, so only the memory and battery snapshot is stored.
            logEvent(recordId, "restore_biking_fail", mapOf())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Uses the same diagnostics as logSwitch plus the failure reason. A null reason is logged as
     * an empty string.
     */
    override fun logLap(recordId: Long, fileSize: Int, reason: String?, isReupload: Boolean) {
        try {
            val key = if (isReupload) "record_reupload_fail" else "record_upload_fail"
            val wifiInfo = wifiManager.connectionInfo
            val signalStrength = WifiManager.calculateSignalLevel(wifiInfo.rssi, 5)

            val params = mutableMapOf<String, String>()
            params["network_type"] = getNetworkType()
            params["upload_file_size"] = Formatter.formatFileSize(application, fileSize.toLong())
            params["mobile_signal_strength"] = getCellSignalLevel().toString()
            params["wifi_signal_strength"] = signalStrength.toString()
            params["reason_for_failure"] = reason ?: ""
            logEvent(recordId, key, params)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun logRecordingStart(recordId: Long) {
        try {
            // Like logRecordingStop, this carries only the snapshot, under restore_biking_success.
            logEvent(recordId, "restore_biking_success", mapOf())
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    companion object {
        private val TAG = BaseCommonCyclingAnalytics::class.java.simpleName
    }
}
