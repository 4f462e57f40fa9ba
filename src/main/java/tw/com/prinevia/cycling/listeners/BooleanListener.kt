package tw.com.prinevia.cycling.listeners

/**
 * Delivers a single unlabelled boolean value.
 */
interface BooleanListener {
    fun onBooleanValue(value: Boolean)
}
