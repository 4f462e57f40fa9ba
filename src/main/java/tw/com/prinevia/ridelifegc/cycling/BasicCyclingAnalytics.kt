/*
 * Records cycling events for indoor rides by passing a timestamp, a fixed event name and a
 * parameter map to the inherited logEvent; no coordinates or GPS strength are sent. Each handler
 * wraps that call so any Exception is logged to Timber and swallowed, and an analytics failure
 * never reaches the caller. Only the device connect and disconnect callbacks add a parameter, the
 * device name. All constructor collaborators are handed unchanged to BaseCommonCyclingAnalytics.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener

/**
 * Analytics agent for indoor cycling
 *
 * Logs cycling events without location details.
 */
class BasicCyclingAnalytics constructor(
    application: Application,
    keepAlive: KeepAlive,
    activityManager: ActivityManager,
    powerManager: HomeStateListener,
    sharedPreferences: AppPreferences,
    wifiManager: WifiManager,
    telephoneManager: TelephonyManager,
    connectivityManager: ConnectivityManager,
    logRepository: CyclingLogUploader
) : BaseCommonCyclingAnalytics(
    application,
    keepAlive,
    activityManager,
    powerManager,
    sharedPreferences,
    wifiManager,
    telephoneManager,
    connectivityManager,
    logRepository
), LocationRecordListener {

    /**
     * When user set to manual pause
     */
    override fun logManualPauseEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // Latitude, longitude and gpsStrength are dropped here; only the time and the name
            // reach logEvent.
            logEvent(time, "manual_pause", emptyMap())
        } catch (e: Exception) {
            // The exception is logged and not rethrown, so the caller's flow continues even when
            // logEvent fails.
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user end phone call
     */
    override fun logPhoneIdleEvent(time: Long, gpsStrength: Float) {
        try {
            // gpsStrength is ignored, as in the other phone and screen handlers.
            logEvent(time, "phone_idle", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user starts phone calling
     */
    override fun logPhoneCallingEvent(time: Long, gpsStrength: Float) {
        try {
            logEvent(time, "phone_calling", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user set to manual restore
     */
    override fun logManualRestoreEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // Restore is logged with the same empty payload as the pause, so the two differ only
            // by event name.
            logEvent(time, "manual_restore", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When the phone rings
     */
    override fun logPhoneRingsEvent(time: Long, gpsStrength: Float) {
        try {
            // As with every handler here, the GPS strength parameter is not forwarded.
            logEvent(time, "phone_rings", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user turn screen off
     */
    override fun logScreenOffEvent(time: Long, gpsStrength: Float) {
        try {
            logEvent(time, "screen_off", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When cycling is paused automatically
     */
    override fun logAutoPauseEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // Auto pause also sends an empty map, so auto and manual pauses differ only by name.
            logEvent(time, "auto_pause", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When cycling is resumed automatically
     */
    override fun logAutoRestoreEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            logEvent(time, "auto_restore", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user turns screen on
     */
    override fun logScreenOnEvent(time: Long, gpsStrength: Float) {
        try {
            // Screen-on and screen-off events carry no parameters in this variant.
            logEvent(time, "screen_on", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When device is connected
     */
    override fun onEventStarted(time: Long, deviceName: String?) {
        try {
            // A null deviceName is logged as an empty string, so the device_name key is always
            // present.
            logEvent(time, "device_connected", mapOf("device_name" to (deviceName ?: "")))
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When device is disconnected
     */
    override fun onEventEnded(time: Long, deviceName: String?) {
        try {
            // Mirrors the connect event and maps a null device name to an empty string in the same
            // way.
            logEvent(time, "device_disconnected", mapOf("device_name" to (deviceName ?: "")))
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

}
