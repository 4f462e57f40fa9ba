package tw.com.prinevia.cycling.listeners

/**
 * Pressure is given in hectopascals, as the parameter name states.
 */
interface PressureListener {
    fun onPressureChanged(pressureHpa: Float)
}
