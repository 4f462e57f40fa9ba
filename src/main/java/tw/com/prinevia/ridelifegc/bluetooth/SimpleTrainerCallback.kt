package tw.com.prinevia.ridelifegc.bluetooth

/**
 * Speed and status events do nothing, while the data and connection handlers stay for subclasses.
 */
abstract class SimpleTrainerCallback : TrainerCallbackAdapter() {
    override fun onSpeedInt(value: Int) {

    }

    override fun onResistanceFloat(value: Float) {

    }
}
