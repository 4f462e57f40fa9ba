/*
 * Replaces the wheel samples with GPS-derived values while the speed and cadence sensor is
 * disconnected, and passes the sensor values through otherwise. The distance sample is the
 * straight-line distance between the previous and current fixes.
 */
package tw.com.prinevia.cycling.statistics

import android.location.Location
import cycling.metrics.CyclingSensorCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Uses GPS locations and the GPS speed while the speed and
 * cadence sensor is not connected.
 */
open class GpsDistanceCalculator<R : RawData, C : RawDataStore<R>>(
    cyclingSpeedAndCadenceCalculator: CyclingSensorCalculator
) : SpeedAndCadenceCalculator<R, C>(cyclingSpeedAndCadenceCalculator) {
    override fun sampleSpeed(data: C, speed: Float): Float {
        val current = data.currentRawData ?: return 0f
        if (current.isCscConnected) return speed
        val previous = data.previousRawData ?: return 0f
        // Both fixes must be valid, so a single valid fix yields 0 and no distance is added for
        // that step.
        if (!previous.isLocationValid || !current.isLocationValid) return 0f
        // Location.distanceBetween writes the distance in meters into element 0 of this array.
        val distance = FloatArray(1)
        Location.distanceBetween(
            previous.latitude,
            previous.longitude,
            current.latitude,
            current.longitude,
            distance
        )
        return distance[0]
    }

    override fun sampleCadence(data: C, cadence: Float): Float {
        val current = data.currentRawData ?: return 0f
        return if (current.isCscConnected) cadence else current.gpsSpeed
    }
}
