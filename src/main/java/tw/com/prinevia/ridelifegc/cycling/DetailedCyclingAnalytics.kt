/*
 * Records cycling events with diagnostic detail. Each handler builds a string-valued parameter map
 * and passes it to the inherited logEvent, together with the time and a fixed event name.
 * Coordinates are sent as Double.toString text, while GPS strength, distance and speed are rounded
 * to whole numbers first. Every call is wrapped so that any Exception, including one thrown while
 * the map is built, is logged to Timber and never reaches the caller. Besides the shared handlers,
 * it implements the ExtendedCyclingAnalytics callbacks for GPS, overspeed and abnormal-data
 * events.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.app.ActivityManager
import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import kotlin.math.roundToInt
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener

/**
 * Analytics agent for cycling
 *
 * Logs cycling events with location and GPS strength details.
 */
class DetailedCyclingAnalytics (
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
), ExtendedCyclingAnalytics {

    /**
     * When user set to manual pause
     */
    override fun logManualPauseEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // roundToInt rounds half up, so a gpsStrength of 27.5 is sent as "28". A NaN value
            // makes roundToInt throw; the catch below logs it, and the event is not recorded.
            logEvent(time, "manual_pause", mapOf(
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user end phone call
     */
    override fun logPhoneIdleEvent(time: Long, gpsStrength: Float) {
        try {
            // Phone and screen events carry only the rounded GPS strength, with no coordinates.
            logEvent(time, "phone_idle", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user starts phone calling
     */
    override fun logPhoneCallingEvent(time: Long, gpsStrength: Float) {
        try {
            logEvent(time, "phone_calling", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user set to manual restore
     */
    override fun logManualRestoreEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // Uses the same three keys as manual_pause.
            logEvent(time, "manual_restore", mapOf(
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When the phone rings
     */
    override fun logPhoneRingsEvent(time: Long, gpsStrength: Float) {
        try {
            // phone_rings, like phone_idle and phone_calling, sends gps_strength as its only key.
            logEvent(time, "phone_rings", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onReceiveGps(time: Long, gpsStrength: Float) {
        try {
            // Logs receive_gps with only the rounded strength; this handler comes from
            // ExtendedCyclingAnalytics rather than the shared set.
            logEvent(time, "receive_gps", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When cycling is paused automatically
     */
    override fun logAutoPauseEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // Auto pause sends the same location and strength keys as manual pause; only the event
            // name tells them apart.
            logEvent(time, "auto_pause", mapOf(
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When cycling is resumed automatically
     */
    override fun logAutoRestoreEvent(time: Long, latitude: Double, longitude: Double, gpsStrength: Float) {
        try {
            // auto_restore pairs with auto_pause and uses the same three keys.
            logEvent(time, "auto_restore", mapOf(
                "latitude" to latitude.toString(),
                "longitude" to longitude.toString(),
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onLostGps(time: Long) {
        try {
            // No parameters: the lost_gps event carries only its time and name.
            logEvent(time, "lost_gps", emptyMap())
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onAbnormalData(
        time: Long,
        distanceDiff: Float,
        gpsStrength: Float,
        previousLat: Double,
        previousLng: Double,
        currentLat: Double,
        currentLng: Double
    ) {
        try{
            // distanceDiff is rounded like gpsStrength, so 152.6 becomes "153". Both coordinate
            // pairs keep full Double precision, which lets the jump be reconstructed.
            logEvent(time, "abnormal_data", mapOf(
                "distance_diff" to distanceDiff.roundToInt().toString(),
                "previous_lat" to previousLat.toString(),
                "previous_lng" to previousLng.toString(),
                "current_lat" to currentLat.toString(),
                "current_lng" to currentLng.toString(),
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user turns screen on
     */
    override fun logScreenOnEvent(time: Long, gpsStrength: Float) {
        try {
            // The rounded strength is built inside the try, so a NaN here is also caught rather
            // than thrown to the caller.
            logEvent(time, "screen_on", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString()
            ))
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onOverspeedEnd(time: Long, speed: Float, gpsStrength: Float) {
        try {
            logEvent(time, "overspeed_end", mapOf(
                "current_speed" to (speed * 3.6).roundToInt().toString(),
                "gps_strength" to gpsStrength.roundToInt().toString(),
            ))
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    override fun onOverspeedStart(time: Long, speed: Float, gpsStrength: Float) {
        try {
            // Uses the same km/h conversion as overspeed_end, so start and end speeds are in the
            // same unit.
            logEvent(time, "overspeed_start", mapOf(
                "current_speed" to (speed * 3.6).roundToInt().toString(),
                "gps_strength" to gpsStrength.roundToInt().toString(),
            ))
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * When user turn screen off
     */
    override fun logScreenOffEvent(time: Long, gpsStrength: Float) {
        try {
            // Screen-off mirrors screen-on: only the rounded GPS strength is attached.
            logEvent(time, "screen_off", mapOf(
                "gps_strength" to gpsStrength.roundToInt().toString())
            )
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

}
