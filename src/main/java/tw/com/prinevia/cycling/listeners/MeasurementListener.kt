package tw.com.prinevia.cycling.listeners

/**
 * Carries a fractional measurement and a separate integer count.
 */
interface MeasurementListener {
    fun onFloatValue(value: Float)
    fun onCountValue(value: Int)
}
