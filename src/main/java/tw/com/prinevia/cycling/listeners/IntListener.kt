package tw.com.prinevia.cycling.listeners

/**
 * Delivers a single unlabelled integer value.
 */
interface IntListener {
    fun onIntValue(value: Int)
}
