/*
 * Gives one-shot and streaming access to the device location through LocationManager. getLocation
 * picks the best enabled provider matching coarse, low-power criteria and returns its last known
 * fix, or a fixed fallback location. observeLocation wraps GPS updates in an RxJava Observable:
 * LocationSource registers a listener when subscribed and removes it when the subscription is
 * disposed. Location permission is not checked here, so callers must hold it before calling.
 */
package tw.com.prinevia.ridelifegc.util

import android.annotation.SuppressLint
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import timber.log.Timber

object LocationHelper {
    private const val TAG = "LocationUtils"
    /**
     * This is returned when there is no manager, no matching provider, or no last known fix.
     * Callers can tell it apart from a real fix only by its provider name.
     */
    private val fallbackLocation = Location("dummy provider").apply {
        latitude = 31.351022
        longitude = 121.056207
    }

    @SuppressLint("MissingPermission")
    fun getLocation(locationManager: LocationManager?): Location {
        // With enabledOnly = true, getBestProvider returns null when no enabled provider fits, and
        // getLastKnownLocation can also return null. Either null leads to fallbackLocation.
        return locationManager?.getBestProvider(createCriteria(), true)?.let {
            locationManager.getLastKnownLocation(it)
        } ?: fallbackLocation
    }

    fun isGpsEnabled(locationManager: LocationManager?): Boolean {
        // A null manager counts as GPS being disabled.
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    @SuppressLint("MissingPermission")
    fun observeLocation(locationManager: LocationManager?): Observable<Location> {
        // A null manager gives an Observable that fails with an error when subscribed, instead of
        // throwing here.
        return locationManager?.let {
            Observable.create(LocationSource(it))
        } ?: Observable.error<Location>(IllegalArgumentException("location manager is null"))

    }

    fun createCriteria(): Criteria {
        return Criteria().apply {
            accuracy = Criteria.ACCURACY_COARSE
            isAltitudeRequired = false
            isBearingRequired = false
            // Allowing cost lets providers that may incur charges qualify in getBestProvider.
            isCostAllowed = true
            powerRequirement = Criteria.POWER_LOW
        }
    }

    private class LocationSource(private val locationManager: LocationManager) : ObservableOnSubscribe<Location> {
        @SuppressLint("MissingPermission")
        override fun subscribe(subscriber: ObservableEmitter<Location>) {
            val locationListener = LocationListenerImpl(subscriber)
            // A minimum of 0 ms and 0 m asks for every update GPS delivers. Callbacks use the
            // subscribing thread's Looper, so the subscription must happen on a thread that has
            // one.
            locationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0,
                0f,
                locationListener
            )

            // This runs on dispose and stops updates, so the listener does not outlive the
            // subscription.
            subscriber.setCancellable {
                locationManager.removeUpdates(locationListener)
                Timber.tag(TAG).d("結束gps監聽")
            }
        }

        /**
         * Forwards each non-null fix to the emitter. Provider and status changes are only logged,
         * so turning GPS off neither fails nor completes the stream.
         */
        class LocationListenerImpl(private val emitter: ObservableEmitter<Location>) : LocationListener {
            override fun onLocationChanged(location: Location?) {
                location?.let {
                    emitter.onNext(it)
                }
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                Timber.tag(TAG).i("gps狀態改變")
            }

            override fun onProviderEnabled(provider: String?) {
                Timber.tag(TAG).i("gps provider已啟用")
            }

            override fun onProviderDisabled(provider: String?) {
                Timber.tag(TAG).i("gps provider已關閉")
            }
        }
    }
}
