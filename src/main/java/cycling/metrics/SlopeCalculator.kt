/*
 * Divides altitude change by elapsed milliseconds; equal start and end times give infinity or NaN.
 */
package cycling.metrics

/**
 * A slope calculator
 *
 */
class SlopeCalculator {

    fun slope(startTimeMs: Long, endTimeMs: Long, startAltitudeM: Float, endAltitudeM: Float): Float {
        return (endAltitudeM - startAltitudeM) / (endTimeMs - startTimeMs)
    }
}
