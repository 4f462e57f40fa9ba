/*
 * Gathers the latest reading from each sensor callback into private fields and turns them into a
 * RawData snapshot on demand. Each callback overwrites only its own fields, so callbacks may
 * arrive in any order and from different sensors. When a status callback reports a disconnect,
 * that sensor's values are reset so a stale reading is not carried into later snapshots.
 * buildRawData copies every field into a new RawDataImpl and stamps it with the current system
 * time, separate from the GPS fix time.
 */
package tw.com.prinevia.cycling.rawdata

import android.location.Location
import tw.com.prinevia.cycling.listeners.CyclingListener
import tw.com.prinevia.cycling.listeners.LocationLostListener
import tw.com.prinevia.cycling.listeners.PressureListener

open class RawDataCollector<R : RawData> : CyclingListener, LocationLostListener, PressureListener {

    private var heartRate = 0

    private var power = 0

    private var cscConnected = false

    private var heartRateConnected = false

    private var powerConnected = false

    private var speed = 0f

    private var accuracy = 0f

    private var time = 0L

    private var bearing = 0f

    private var locationLost = false

    private var bikeTrainerConnected = false

    private var trainerSpeed = 0f

    private var trainerPower = 0

    private var trainerCadence = 0f

    /**
     * -1 marks wheel and crank counters as having no reading yet; disconnecting the speed and
     * cadence sensor puts all four back to -1.
     */
    private var lastWheelEventTime = -1

    private var wheelRevolutions = -1L

    private var lastCrankEventTime = -1

    private var crankRevolutions = -1

    /**
     * Location values start as NaN, so isLocationValid stays false until onLocationChanged
     * delivers a fix.
     */
    private var gpsAltitude = Double.NaN

    private var latitude = Double.NaN

    private var longitude = Double.NaN

    private var pressure = Float.NaN

    override fun onHeartRateChanged(value: Int) {
        heartRate = value
    }

    override fun onPowerStatusChanged(value: Boolean) {
        powerConnected = value
        if (!value) {
            power = 0
        }
    }

    override fun onSpeedCadenceStatusChanged(value: Boolean) {
        cscConnected = value
        if (!value) {
            lastWheelEventTime = -1
            wheelRevolutions = -1
            lastCrankEventTime = -1
            crankRevolutions = -1
        }
    }

    override fun onHeartRateStatusChanged(value: Boolean) {
        heartRateConnected = value
        if (!value) {
            heartRate = 0
        }
    }

    /**
     * Losing location zeroes speed but keeps the last coordinates, altitude and bearing.
     */
    override fun onLocationLostChanged(value: Boolean) {
        locationLost = value
        if (value) {
            speed = 0f
        }
    }

    override fun onLocationChanged(location: Location) {
        // Each optional Location field falls back to 0 when absent; for example, a fix without
        // altitude stores 0.0 rather than keeping the previous altitude.
        speed = if (location.hasSpeed()) location.speed else 0f
        accuracy = if (location.hasAccuracy()) location.accuracy else 0f
        gpsAltitude = if (location.hasAltitude()) location.altitude else 0.0
        bearing = if (location.hasBearing()) location.bearing else 0f
        time = location.time
        latitude = location.latitude
        longitude = location.longitude
    }

    override fun onWheelRevolutionsChanged(revolutions: Long, lastEventTime: Int) {
        wheelRevolutions = revolutions
        lastWheelEventTime = lastEventTime
    }

    override fun onPowerChanged(value: Int) {
        power = value
    }

    override fun onCrankRevolutionsChanged(revolutions: Int, lastEventTime: Int) {
        crankRevolutions = revolutions
        lastCrankEventTime = lastEventTime
    }

    override fun onPressureChanged(value: Float) {
        pressure = value
    }

    override fun onTrainerSpeedChanged(value: Float) {
        trainerSpeed = value
    }

    override fun onTrainerPowerChanged(value: Int) {
        trainerPower = value
    }

    override fun onTrainerCadenceChanged(value: Float) {
        trainerCadence = value
    }

    override fun onTrainerStatusChanged(value: Boolean) {
        bikeTrainerConnected = value
        if (!value) {
            trainerPower = 0
            trainerSpeed = 0f
            trainerCadence = 0f
        }
    }

    /**
     * Open for subclasses; each call returns a new object, so later callbacks do not change
     * snapshots already built.
     */
    open fun buildRawData(): R {

        // time is when the snapshot is built, while gpsTime is the timestamp of the last location
        // fix, so the two differ by however long ago that fix arrived.
        val rawDataImpl = RawDataImpl(
            currentLastWheelEventTime = lastWheelEventTime,
            currentWheelRevolutions = wheelRevolutions,
            currentLastCrankEventTime = lastCrankEventTime,
            currentCrankRevolutions = crankRevolutions,
            isCscConnected = cscConnected,
            power = power,
            isPowerConnected = powerConnected,
            heartRate = heartRate,
            isHeartRateConnected = heartRateConnected,
            time = System.currentTimeMillis(),
            gpsTime = time,
            gpsAltitude = gpsAltitude,
            accuracy = accuracy,
            longitude = longitude,
            latitude = latitude,
            gpsSpeed = speed,
            bearing = bearing,
            isLocationLost = locationLost,
            pressure = pressure,
            trainerSpeed = trainerSpeed,
            trainerPower = trainerPower,
            trainerCadence = trainerCadence,
            isBikeTrainerConnected = bikeTrainerConnected
        )

        @Suppress("UNCHECKED_CAST")
        return rawDataImpl as R
    }
}
