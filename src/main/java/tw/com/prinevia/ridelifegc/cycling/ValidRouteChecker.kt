/*
 * Accepts a point only when the record's current raw data reports a valid location, then defers to
 * the parent policy. Null raw data means rejection.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint

class ValidRouteChecker: RecordPointPolicy() {

    override fun isValid(
        record: RideRecorder,
        points: List<RoutePoint>
    ): Boolean = (record.currentRawData?.isLocationValid ?: false)
            && super.isValid(record, points)

}
