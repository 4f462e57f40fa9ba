package tw.com.prinevia.cycling.listeners

/**
 * Reports whether the location is now lost.
 */
interface LocationLostListener {
    fun onLocationLostChanged(isLost: Boolean)
}
