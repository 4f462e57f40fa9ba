package tw.com.prinevia.cycling.listeners

/**
 * Carries a fractional measurement, a separate integer count and a cadence.
 */
interface MeasurementListener {
    fun onFloatValue(value: Float)
    fun onCountValue(value: Int)
    fun onCadenceValue(value: Float)
}
