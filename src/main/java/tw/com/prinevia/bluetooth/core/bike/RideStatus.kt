/*
 * RideStatus is a mutable holder of ride values that all start at zero and carry no logic.
 */
package tw.com.prinevia.bluetooth.core.bike

class RideStatus{

    var startTime = 0
    var endTime = 0
    var heartRate = 0
    var cadence : Short = 0
    var power : Short = 0
    var distance = 0
    var altitude = 0
    var calories = 0
    var steps = 0

}
