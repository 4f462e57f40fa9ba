package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint
import java.util.concurrent.TimeUnit

/**
 * Adds a route point only when raw data exists and either 3 s have passed since the last point or
 * a threshold is hit.
 */
open class RecordPointPolicy : RecordSegmentValidator {
    override fun shouldAddRoutePoint(data: RideRecorder, routePoints: List<RoutePoint>): Boolean {
        val rawData = data.latestRawData
        val latestRoutePoint = if (routePoints.isNotEmpty()) routePoints.last() else null
        return rawData != null && (isPointDue(latestRoutePoint, rawData) || hasThresholdReached(data, rawData))
    }

    /**
     * Each threshold counts only when it is set (above 0, or not NaN). It fires only on exact
     * equality, so a value that skips past it never fires.
     */
    private fun hasThresholdReached(data: RideRecorder, rawData: RawData) =
            (data.altitude2Threshold > 0 && data.altitude2 == data.altitude2Threshold)
                    || (data.elapsedTimeThreshold > 0 && data.elapsedTime == data.elapsedTimeThreshold)
                    || (data.heartRateThreshold > 0 && rawData.heartRate == data.heartRateThreshold)
                    || (data.lapCountThreshold > 0 && data.lapCount == data.lapCountThreshold)
                    || (!data.firstAltitudeThreshold.isNaN() && data.altitude == data.firstAltitudeThreshold)
                    || (!data.secondAltitudeThreshold.isNaN() && data.altitude == data.secondAltitudeThreshold)

    /**
     * The first point is always due. For example, with the last point at 10000 ms, raw data at
     * 13000 ms is due and 12999 ms is not.
     */
    private fun isPointDue(routePoint: RoutePoint?, rawData: RawData) = routePoint.let {
        it == null || rawData.time - it.time >= POINT_COLLECT_INTERVAL
    }


    companion object {
        private val POINT_COLLECT_INTERVAL =TimeUnit.SECONDS.toMillis(3)
    }
}
