/*
 * Feeds raw GPS fixes from Android's LocationManager to the single listener held by
 * LocationTrackerBase. startTracking registers gpsListener with the GPS provider, and stopTracking
 * removes that same object, so start and stop calls must be made on the same instance. Each fix is
 * dropped if it is null, or if it is mock data outside an alpha or beta build. Otherwise it is
 * logged at debug level and forwarded.
 */
package tw.com.prinevia.ridelifegc.cycling

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import tw.com.prinevia.ridelifegc.util2.isAlphaOrBeta

class GpsLocationTracker(private val locationManager: LocationManager): LocationTrackerBase() {

    companion object {
        private val TAG = GpsLocationTracker::class.simpleName
    }

    @SuppressLint("MissingPermission")
    override fun startTracking() {
        // Zero minimum time and zero minimum distance request every fix the provider produces.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, gpsListener)
    }

    override fun stopTracking() {
        locationManager.removeUpdates(gpsListener)
    }

    private val gpsListener = object : LocationListener {
        override fun onLocationChanged(location: Location?) {
            if(location == null) return
            // Mock locations are only accepted in alpha or beta builds
            if (location.isFromMockProvider && !isAlphaOrBeta()) {
                return
            }
            logLocation(location)
            // With no listener registered, the fix is logged but goes nowhere.
            locationListener?.onLocationChanged(location)
        }
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String?) {}
        override fun onProviderDisabled(provider: String?) {}
    }

    private fun logLocation(location: Location){
        timber.log.Timber.tag(TAG).d("""
            time=${location.time},
            latitude=${location.latitude},
            longitude=${location.longitude},
            altitude=${location.altitude},
            accuracy=${location.accuracy},
            speed=${location.speed},
            bearing=${location.bearing},
        """.trimIndent())
    }

}
