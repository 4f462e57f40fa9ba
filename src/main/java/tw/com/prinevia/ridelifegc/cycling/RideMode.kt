/*
 * A closed set of three singleton ride categories that RideModeClassifier produces.
 */
package tw.com.prinevia.ridelifegc.cycling

sealed class RideMode {
    object FastRide : RideMode()
    object DistanceRide : RideMode()
    object SteadyRide : RideMode()
}
