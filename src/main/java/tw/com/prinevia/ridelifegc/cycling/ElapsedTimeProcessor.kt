/*
 * Routes each elapsed-time increment by the record's abnormalType. Drift rides and high-speed
 * rides each accrue their own invalid duration. Only SteadyRide time reaches the base moving-time
 * accumulation.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.statistics.MovingTimeCalculator
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class ElapsedTimeProcessor : MovingTimeCalculator<RawData, RideRecorder>() {
    override fun addElapsedTime(data: RideRecorder, elapsedTime: Long) {
        when (data.abnormalType) {
            RideMode.DistanceRide ->
                data.invalidDurationByDrift = data.invalidDurationByDrift + elapsedTime
            RideMode.FastRide ->
                data.invalidDurationByHighSpeed = data.invalidDurationByHighSpeed + elapsedTime
            // Only this branch calls super, so drift and high-speed time stay out of the base
            // total here.
            RideMode.SteadyRide ->
                super.addElapsedTime(data, elapsedTime)
        }
    }
}
