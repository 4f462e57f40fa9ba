/*
 * Room type converter that stores a SensorType as its name string and maps the name back when
 * reading.
 */
package tw.com.prinevia.ridelifegc.model.cycling

import androidx.room.TypeConverter
import tw.com.prinevia.cycling.rawdata.SensorType

class SensorConverter {
    /**
     * Matches exactly six known names; any other string, including one that differs only in case,
     * throws IllegalArgumentException during the read.
     */
    @TypeConverter
    fun toSensor(name: String): SensorType = when (name) {
        SensorType.Gps.name -> SensorType.Gps
        SensorType.Pressure.name -> SensorType.Pressure
        SensorType.CyclingPower.name -> SensorType.CyclingPower
        SensorType.CyclingSpeedAndCadence.name -> SensorType.CyclingSpeedAndCadence
        SensorType.HeartRateMonitor.name -> SensorType.HeartRateMonitor
        SensorType.BikeComputer.name -> SensorType.BikeComputer
        else -> throw IllegalArgumentException("Unknown sensor name: $name")
    }

    /**
     * The when has no else branch, so this compiles only while its six branches cover every
     * SensorType.
     */
    @TypeConverter
    fun fromSensor(sensor: SensorType): String = when (sensor) {
        SensorType.Gps -> SensorType.Gps.name
        SensorType.Pressure -> SensorType.Pressure.name
        SensorType.CyclingPower -> SensorType.CyclingPower.name
        SensorType.CyclingSpeedAndCadence -> SensorType.CyclingSpeedAndCadence.name
        SensorType.HeartRateMonitor -> SensorType.HeartRateMonitor.name
        SensorType.BikeComputer -> SensorType.BikeComputer.name
    }
}
