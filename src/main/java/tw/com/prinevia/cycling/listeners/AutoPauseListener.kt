package tw.com.prinevia.cycling.listeners

/**
 * Single callback carrying whether auto-pause is now on.
 */
interface AutoPauseListener {
    fun onAutoPauseChanged(isEnabled: Boolean)
}
