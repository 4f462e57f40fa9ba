package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the smart trainer is connected.
 */
interface TrainerStatusListener {
    fun onTrainerStatusChanged(isConnected: Boolean)
}
