/*
 * Decides whether the current raw sample becomes a new route point. That happens when there is no
 * previous point, when at least 3 seconds have passed since the last point, or when a current
 * value equals a recorded maximum or altitude extreme. Without current raw data, it returns false.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import java.util.concurrent.TimeUnit

open class RecordPointPolicy : RecordSegmentValidator {
    override fun isValid(record: RideRecorder, points: List<RoutePoint>): Boolean {
        val rawData = record.currentRawData
        val latestRoutePoint = if (points.isNotEmpty()) points.last() else null
        return rawData != null && (isPointDue(latestRoutePoint, rawData) || hasThresholdReached(record, rawData))
    }

    /**
     * Maxima of 0 and NaN altitude extremes are skipped, so an unset statistic never matches.
     * Heart rate is read from the raw sample; the other values come from the record.
     */
    private fun hasThresholdReached(data: RideRecorder, rawData: RawData) =
            (data.maxSpeed > 0 && data.speed == data.maxSpeed)
                    || (data.maxCadence > 0 && data.cadence == data.maxCadence)
                    || (data.maxHeartRate > 0 && rawData.heartRate == data.maxHeartRate)
                    || (data.maxPower > 0 && data.power == data.maxPower)
                    || (!data.maxAltitude.isNaN() && data.altitude == data.maxAltitude)
                    || (!data.minAltitude.isNaN() && data.altitude == data.minAltitude)

    private fun isPointDue(routePoint: RoutePoint?, rawData: RawData) = routePoint.let {
        // For example, with the last point at 10000 ms, a sample at 12500 ms is not due, but one
        // at 13000 ms is.
        it == null || rawData.time - it.time >= POINT_COLLECT_INTERVAL
    }


    companion object {
        private val POINT_COLLECT_INTERVAL =TimeUnit.SECONDS.toMillis(3)
    }
}
