@file:JvmName("CyclingSensorsKt")

package tw.com.prinevia.ridelifegc.util2

import tw.com.prinevia.cycling.rawdata.SensorType
import tw.com.prinevia.ridelifegc.model.cycling.CyclingData
import tw.com.prinevia.ridelifegc.model.cycling.SensorNames

/**
 * Scans indices 0 until stringsLength() for the sensor's name. A length of 0 gives false.
 */
fun CyclingData.isSensorContains(sensor: SensorType): Boolean {
    for (i in 0 until stringsLength()) {
        if (SensorNames.toSensorName(sensor) == strings(i)) {
            return true
        }
    }
    return false
}
