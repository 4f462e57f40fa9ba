/*
 * Implements KeepAlive by delegating to KpaManager. startForeground initializes the library with a
 * config carrying the given notification and a Gate callback. The state properties query library
 * settings or ROM info on each read. The enabled flag stays in this object and reaches the library
 * only through the Gate.
 */
package tw.com.prinevia.ridelifegc.keepalive

import android.app.Application
import android.app.Notification
import android.content.Context
import com.tech.kpa.lib.Gate
import com.tech.kpa.lib.KpaConfig
import com.tech.kpa.lib.KpaManager
import com.tech.kpa.lib.rom.RomType
import com.tech.kpa.lib.rom.RomUtils

class KeepAliveManager(private val application: Application) : KeepAlive {
    private var enabled = false

    override val isEnabled: Boolean
        get() = enabled

    /**
     * Backed by the library's background setting, while isProcessAlive below is backed by the deep
     * setting instead.
     */
    override val isIgnoringBattery: Boolean
        get() = KpaManager.isBackgroundSettingOn(application)

    override val isProcessAlive: Boolean
        get() = KpaManager.isDeepSettingOn(application)

    override val isMiui: Boolean
        get() = RomUtils.getRomInfo().romType === RomType.MIUI

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun startForeground(notification: Notification) {
        KpaManager.init(application, buildConfig(notification), createCallback())
    }

    override fun startWithFlag(context: Context, flag: Boolean) {
        KpaManager.setDeepSetting(context, flag)
    }

    override fun start(context: Context) {
        KpaManager.openAliveWebPage(context)
    }

    private fun buildConfig(notification: Notification): KpaConfig {
        return KpaConfig.Builder()
                .setForegroundEnabled(false)
                .setNotification(notification)
                .setNotificationId(100)
                .setDebugMode(false)
                .build()
    }

    private fun createCallback(): Gate {
        return object : Gate {
            /**
             * Reads isEnabled on every call rather than capturing it, so setEnabled calls made
             * after startForeground still change the answer.
             */
            override fun isOpen(): Boolean {
                return isEnabled
            }
        }
    }
}
