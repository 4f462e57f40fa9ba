package tw.com.prinevia.cycling.listeners

/**
 * Single callback carrying the new on/off state.
 */
interface ToggleListener {
    fun onToggle(isOn: Boolean)
}
