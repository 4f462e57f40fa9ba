package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the power meter is connected.
 */
interface PowerStatusListener {
    fun onPowerStatusChanged(isConnected: Boolean)
}
