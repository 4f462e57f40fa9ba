package tw.com.prinevia.ridelifegc.bluetooth

/**
 * Speed and status events do nothing, while the data and connection handlers stay for subclasses.
 */
abstract class SimpleTrainerCallback : TrainerCallbackAdapter() {
    override fun onFitnessMachineStatusChanged(status: Int) {

    }

    override fun onSpeedChanged(speed: Float) {

    }
}
