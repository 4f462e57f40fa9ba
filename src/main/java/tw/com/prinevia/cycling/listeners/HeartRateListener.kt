package tw.com.prinevia.cycling.listeners

/**
 * Delivers the heart rate from the heart-rate monitor.
 */
interface HeartRateListener {
    fun onHeartRateChanged(heartRate: Int)
}
