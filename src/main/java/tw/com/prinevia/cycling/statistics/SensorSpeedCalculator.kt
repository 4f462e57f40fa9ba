/*
 * Chooses which wheel samples reach SpeedAndCadenceCalculator: the bike trainer's values when it
 * is connected, else the sensor values passed in, else 0.
 */
package tw.com.prinevia.cycling.statistics

import cycling.metrics.CyclingSensorCalculator
import tw.com.prinevia.cycling.rawdata.RawData
import tw.com.prinevia.cycling.rawdata.RawDataStore

/**
 * Takes its values from a bike trainer or the speed and
 * cadence sensor, and zero when neither is connected.
 */
open class SensorSpeedCalculator<R : RawData, C : RawDataStore<R>>(
    cyclingSpeedAndCadenceCalculator: CyclingSensorCalculator
) : SpeedAndCadenceCalculator<R, C>(cyclingSpeedAndCadenceCalculator) {
    override fun sampleSpeed(data: C, speed: Float): Float {
        val current = data.currentRawData ?: return 0f
        return when {
            // The trainer is checked first, so when both devices are connected the trainer's speed
            // replaces the sensor's wheel speed.
            current.isBikeTrainerConnected -> current.trainerSpeed
            current.isCscConnected -> speed
            else -> 0f
        }
    }

    override fun sampleCadence(data: C, cadence: Float): Float {
        // With no snapshot, or with neither device connected, the sample is 0 and data.speed
        // becomes 0.
        val current = data.currentRawData ?: return 0f
        return when {
            current.isBikeTrainerConnected -> current.trainerSpeed
            current.isCscConnected -> cadence
            else -> 0f
        }
    }
}
