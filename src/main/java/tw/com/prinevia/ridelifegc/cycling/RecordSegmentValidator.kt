/*
 * Declares a check of whether a ride record and its route points count as valid.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder
import tw.com.prinevia.ridelifegc.model.cycling.RoutePoint

interface RecordSegmentValidator {
    fun isValid(record: RideRecorder, points: List<RoutePoint>): Boolean
}
