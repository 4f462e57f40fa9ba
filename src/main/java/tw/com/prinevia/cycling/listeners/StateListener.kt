package tw.com.prinevia.cycling.listeners

/**
 * Reports the new state as a boolean.
 */
interface StateListener {
    fun onStateChanged(newState: Boolean)
}
