/*
 * Decides whether a lap counts, by distance or duration depending on the orientation byte, and
 * names the hint string shown when it does not.
 */
package tw.com.prinevia.ridelifegc.ui.cycling

import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordLap

class CyclingRecordRules {
    fun isLapQualified(orientation: Byte, recordLap: RecordLap) = when (orientation) {
        // Distance dropped as drift, including during auto pause, still counts toward the 200
        // threshold.
        2.toByte() -> ((recordLap.sportDistance + recordLap.invalidDistanceByDrift + recordLap.invalidAutoPauseDistanceByDrift) >= 200f)
        3.toByte() -> (recordLap.sportDuration >= 60)
        else -> true
    }

    fun getRecordHintRes(orientation: Byte) = when (orientation) {
        2.toByte() -> R.string.cycling_record_distance_less_than_zero_point_two_km
        3.toByte() -> R.string.cycling_record_distance_less_than_one_minute
        else -> -1
    }
}
