package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the heart-rate monitor is connected.
 */
interface HeartRateStatusListener {
    fun onHeartRateStatusChanged(isConnected: Boolean)
}
