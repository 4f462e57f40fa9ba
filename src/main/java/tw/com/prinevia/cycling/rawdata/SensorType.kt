/*
 * A closed set of sensor kinds, each a singleton object carrying its own name string, usable as
 * entries in RawDataStore.sensors.
 */
package tw.com.prinevia.cycling.rawdata

sealed class SensorType(val name: String) {

    object Gps : SensorType("Gps")

    object Pressure : SensorType("Pressure")

    object CyclingPower : SensorType("CyclingPower")

    object CyclingSpeedAndCadence : SensorType("CyclingSpeedAndCadence")

    object HeartRateMonitor : SensorType("HeartRateMonitor")

    object BikeComputer : SensorType("BikeComputer")
}
