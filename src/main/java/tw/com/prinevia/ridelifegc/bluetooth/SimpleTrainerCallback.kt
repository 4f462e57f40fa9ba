/*
 * Extends TrainerCallbackAdapter directly, with empty bodies only for speed and power.
 */
package tw.com.prinevia.ridelifegc.bluetooth

abstract class SimpleTrainerCallback : TrainerCallbackAdapter() {
    override fun onPowerInt(value: Int) {

    }

    override fun onSpeedFloat(value: Float) {

    }
}
