/*
 * Sorts a RideRecorder into a RideMode, storing the result in its abnormalType field and returning
 * it.
 */
package tw.com.prinevia.ridelifegc.cycling

import tw.com.prinevia.ridelifegc.model.cycling.RideRecorder

class RideModeClassifier {
    fun classify(data: RideRecorder): RideMode {
        data.run {
            // 19.444445 m/s is 70 km/h
            abnormalType = when {
                // maxSpeed is checked first, so a record with maxSpeed 1200 and averageSpeed 25
                // becomes DistanceRide, not FastRide.
                maxSpeed > 1000 -> RideMode.DistanceRide
                averageSpeed > 19.444445F -> RideMode.FastRide
                else -> RideMode.SteadyRide
            }
            return abnormalType
        }
    }
}
