/*
 * A calculation strategy that lets a record through only when its status is Loading and the
 * classifier has marked it SteadyRide; both conditions must hold.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.cycling.statistics.CalculationStrategy
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class RideRecordFilter : CalculationStrategy<RawData, RideRecorder> {
    override fun shouldCalculate(data: RideRecorder): Boolean {
        return (data.cyclingStatus == ScreenState.Loading) && data.abnormalType == RideMode.SteadyRide
    }
}
