package tw.com.prinevia.cycling.listeners

/**
 * Speed is given in kilometres per hour, as the parameter name states.
 */
interface SpeedListener {
    fun onSpeedChanged(speedKph: Float)
}
