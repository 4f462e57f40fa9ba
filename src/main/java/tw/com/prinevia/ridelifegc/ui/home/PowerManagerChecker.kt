/*
 * Answers the home screen's recording checks from the system PowerManager.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.annotation.TargetApi
import android.os.Build
import android.os.PowerManager
import androidx.annotation.RequiresApi

class PowerManagerChecker(private val powerManager: PowerManager) : HomeStateListener {
    /**
     * True while battery saver is on.
     */
    override fun canRecord() = powerManager.isPowerSaveMode

    /**
     * Needs API 23; true when the package is exempt from battery optimizations.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(Build.VERSION_CODES.M)
    override fun canRecord(packageName: String): Boolean {
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }
}
