/*
 * Reports active only while the GPS location provider is enabled, asking LocationManager again on
 * each call.
 */
package tw.com.prinevia.ridelifegc.ui.home

import android.location.LocationManager

class LocationGpsChecker(
        private val locationManager: LocationManager
) : Activatable{

    override fun isActive(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
