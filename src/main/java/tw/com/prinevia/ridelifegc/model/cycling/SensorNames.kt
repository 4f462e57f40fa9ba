/*
 * Maps SensorType values to the stored sensor names and back; these names are what
 * FlatBufferDeserializer reads from lap tags and record strings.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import tw.com.prinevia.cycling.rawdata.SensorType

object SensorNames {
    fun toSensorName(sensor: SensorType): String {
        return when (sensor) {
            SensorType.Gps -> "GPS"
            SensorType.Pressure -> SensorType.Pressure.name
            SensorType.CyclingPower -> "Power"
            SensorType.CyclingSpeedAndCadence -> "CSC"
            SensorType.HeartRateMonitor -> "HRM"
            SensorType.BikeComputer -> "bike_computer"
        }
    }

    /**
     * ARS is accepted as a second spelling of speed and cadence, but toSensorName writes CSC, so
     * ARS does not survive a round trip. Any other unknown name throws.
     */
    fun fromSensorName(name: String): SensorType {
        return when (name) {
            "GPS" -> SensorType.Gps
            SensorType.Pressure.name -> SensorType.Pressure
            "Power" -> SensorType.CyclingPower
            "CSC", "ARS" -> SensorType.CyclingSpeedAndCadence
            "HRM" -> SensorType.HeartRateMonitor
            "bike_computer" -> SensorType.BikeComputer
            else -> throw IllegalArgumentException("Unknown sensor name: $name")
        }
    }
}
