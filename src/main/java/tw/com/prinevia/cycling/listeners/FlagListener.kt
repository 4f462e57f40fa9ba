package tw.com.prinevia.cycling.listeners

/**
 * Reports the new flag value after it changes.
 */
interface FlagListener {
    fun onFlagChanged(newFlag: Boolean)
}
