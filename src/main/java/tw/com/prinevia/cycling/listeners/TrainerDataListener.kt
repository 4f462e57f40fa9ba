package tw.com.prinevia.cycling.listeners

/**
 * Carries the smart trainer's speed, power and cadence.
 */
interface TrainerDataListener {
    fun onTrainerSpeedChanged(speed: Float)
    fun onTrainerPowerChanged(power: Int)
    fun onTrainerCadenceChanged(cadence: Float)
}
