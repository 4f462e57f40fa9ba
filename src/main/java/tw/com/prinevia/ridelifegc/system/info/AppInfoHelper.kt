/*
 * Collects device status readings (memory, battery level, cell and Wi-Fi signal level) from
 * Android system services, reached through the application context held by RideLifeGCApp. Memory
 * figures go from the system into a MemInfo in loadMemInfo, and getMemoryStats then turns them
 * into an ordered map of strings. The other functions each return a single Int. Nothing is cached,
 * so every call queries the system again.
 */
package tw.com.prinevia.ridelifegc.system.info

import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.annotation.SuppressLint
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.util2.getActivityManager
import tw.com.prinevia.ridelifegc.util2.getTelephonyManager
import tw.com.prinevia.ridelifegc.util2.getWifiManager

object AppInfoHelper {
    private val TAG = AppInfoHelper::class.java.simpleName

    /**
     * 獲取記憶體資訊(Mem)
     */
    private fun loadMemInfo(): MemInfo {
        val memoryInfo = ActivityManager.MemoryInfo().apply {
            RideLifeGCApp.context.getActivityManager().getMemoryInfo(this)
        }
        // Bytes are divided by 1048576 (1024 * 1024) to give whole MiB, rounded down; for example
        // 3221225472 bytes becomes 3072. The threshold is left in bytes.
        return MemInfo(
            totalMem = memoryInfo.totalMem / 1048576L,
            availMem = memoryInfo.availMem / 1048576L,
            threshold = memoryInfo.threshold,
            lowMemory = memoryInfo.lowMemory
        )
    }

    /**
     * 獲取目前裝置電池電量
     */
    fun getBatteryLevel(): Int {
        // Passing a null receiver registers nothing and returns the sticky battery intent. A
        // missing level extra gives -1 and no intent gives 0. The value is the raw level and is
        // not divided by EXTRA_SCALE.
        return RideLifeGCApp.context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: 0
    }

    /**
     * 獲取記憶體資訊(Mem)
     */
    fun getMemoryStats(): LinkedHashMap<String, String> {
        val memInfo = loadMemInfo()
        // The linked map keeps insertion order, so the keys always come out as total_memory,
        // avail_memory, threshold, is_low_memory. The first two values are in MiB and threshold is
        // in bytes.
        return linkedMapOf<String, String>().apply {
            put("total_memory", memInfo.totalMem.toString())
            put("avail_memory", memInfo.availMem.toString())
            put("threshold", memInfo.threshold.toString())
            put("is_low_memory", memInfo.lowMemory.toString())
        }
    }

    /**
     * 第一個基地台的訊號強度等級，無法取得時回傳 -1
     */
    @SuppressLint("MissingPermission")
    fun getCellSignalLevel(): Int {
        try {
            val cellInfo = RideLifeGCApp.context.getTelephonyManager().allCellInfo
            // Only the first reported cell is examined. A cell of any type other than the four
            // handled below falls through to -1. If the call throws, for example a
            // SecurityException without location permission, the catch block leads to -1 as well.
            if (cellInfo.size > 0) {
                when (cellInfo[0]) {
                    is CellInfoGsm -> {
                        val cellInfo = cellInfo[0] as CellInfoGsm
                        return cellInfo.cellSignalStrength.level
                    }
                    is CellInfoCdma -> {
                        val cellInfo = cellInfo[0] as CellInfoCdma
                        return cellInfo.cellSignalStrength.level
                    }
                    is CellInfoLte -> {
                        val cellInfo = cellInfo[0] as CellInfoLte
                        return cellInfo.cellSignalStrength.level
                    }
                    is CellInfoWcdma -> {
                        val cellInfo = cellInfo[0] as CellInfoWcdma
                        return cellInfo.cellSignalStrength.level
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    /**
     * WiFi 訊號強度等級
     * @return 0-4
     */
    fun getWifiSignalLevel(): Int {
        // With 5 levels, the connected network's RSSI is mapped onto the range 0 to 4.
        return WifiManager.calculateSignalLevel(RideLifeGCApp.context.getWifiManager().connectionInfo.rssi, 5)
    }

    /**
     * 記憶體資訊
     */
    data class MemInfo(
        val totalMem: Long,
        val availMem: Long,
        val threshold: Long,
        val lowMemory: Boolean
    )
}
