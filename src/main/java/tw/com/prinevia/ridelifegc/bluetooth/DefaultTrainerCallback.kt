/*
 * Adds empty speed and power handlers, so subclasses may ignore them.
 */
package tw.com.prinevia.ridelifegc.bluetooth

abstract class DefaultTrainerCallback : DeviceCallbackAdapter() {
    override fun onSpeedFloat(value: Float) {

    }

    override fun onPowerInt(value: Int) {

    }
}
