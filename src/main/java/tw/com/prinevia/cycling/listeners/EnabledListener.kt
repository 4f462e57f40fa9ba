package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the feature is now enabled.
 */
interface EnabledListener {
    fun onEnabledChanged(isEnabled: Boolean)
}
