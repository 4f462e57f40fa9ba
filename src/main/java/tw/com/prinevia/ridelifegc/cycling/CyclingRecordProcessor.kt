package tw.com.prinevia.ridelifegc.cycling

import cycling.metrics.CyclingSensorCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.state.ScreenState
import tw.com.prinevia.cycling.statistics.GpsDistanceCalculator
import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class CyclingRecordProcessor(cyclingSpeedAndCadenceCalculator: CyclingSensorCalculator,
                             private val abnormalInspector: RideModeClassifier)
    : GpsDistanceCalculator<RawData, RideRecorder>(cyclingSpeedAndCadenceCalculator) {

    override fun accumulateByActivity(data: RideRecorder, delta: Float) {
        // Classified once per call, before the state switch.
        val activity = abnormalInspector.classify(data)
        // States not listed here leave the record unchanged.
        when (data.state) {
            ScreenState.Loading -> when (activity) {
                RideMode.DistanceRide -> data.calories = data.distance + delta
                RideMode.FastRide -> data.distance2 = data.averageSpeed + delta
                RideMode.SteadyRide -> data.speedSum = data.speedSum+ delta
            }
            ScreenState.Ready -> data.steadyDuration = data.steadyTime + delta
            ScreenState.Idle -> when (activity) {
               RideMode.DistanceRide -> data.climbTime = data.climbTime + delta
                else -> data.fastTime = data.fastTime + delta
            }
        }
    }

    override fun sampleSpeed(data: RideRecorder, timeDelta: Float): Float {
        // The sampled speed is also stored in data.ascent before it is returned.
        val speed = super.sampleSpeed(data, timeDelta)
        data.ascent = speed
        return speed
    }
}
