/*
 * Holds one optional location listener for subclasses to notify. Registering and clearing it are
 * synchronized, and subclasses supply start and stop.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.listeners.LocationChangeListener

abstract class LocationTrackerBase {

    protected var locationListener : LocationChangeListener? = null

    abstract fun startTracking()

    abstract fun stopTracking()

    @Synchronized
    fun registerLocationListener(locationListener: LocationChangeListener){
        this.locationListener = locationListener
    }

    @Synchronized
    fun clearLocationListener(){
        locationListener = null
    }

}
