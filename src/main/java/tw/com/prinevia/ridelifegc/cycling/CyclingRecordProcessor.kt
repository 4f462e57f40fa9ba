/*
 * Sorts each distance delta from the GPS-based calculator into one of the record's distance
 * buckets. The bucket depends on the screen state and on the ride mode that the classifier
 * assigns. Each sampled speed is also written onto the record.
 */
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
        // The mode is classified once per call, before the state is checked, even in states that
        // ignore it.
        val activity = abnormalInspector.classify(data)
        // Under Loading, only SteadyRide adds to sportDistance, while DistanceRide and FastRide go
        // to invalid buckets. Ready always counts as manual-pause distance, and any state not
        // listed drops the delta.
        when (data.cyclingStatus) {
            ScreenState.Loading -> when (activity) {
                RideMode.DistanceRide -> data.invalidDistanceByDrift = data.invalidDistanceByDrift + delta
                RideMode.FastRide -> data.invalidDistanceByHighSpeed = data.invalidDistanceByHighSpeed + delta
                RideMode.SteadyRide -> data.sportDistance = data.sportDistance+ delta
            }
            ScreenState.Ready -> data.manualPauseDistance = data.manualPauseDistance + delta
            // While Idle, every mode other than DistanceRide counts as auto-pause distance.
            ScreenState.Idle -> when (activity) {
               RideMode.DistanceRide -> data.invalidAutoPauseDistanceByDrift = data.invalidAutoPauseDistanceByDrift + delta
                else -> data.autoPauseDistance = data.autoPauseDistance + delta
            }
            else -> {}
        }
    }

    override fun sampleSpeed(data: RideRecorder, timeDelta: Float): Float {
        // The sampled speed is also stored in data.distanceDiff before it is returned.
        val speed = super.sampleSpeed(data, timeDelta)
        data.distanceDiff = speed
        return speed
    }
}
