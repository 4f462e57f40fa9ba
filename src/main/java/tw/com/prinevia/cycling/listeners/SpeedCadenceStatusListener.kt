package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the speed and cadence sensor is connected.
 */
interface SpeedCadenceStatusListener {
    fun onSpeedCadenceStatusChanged(isConnected: Boolean)
}
