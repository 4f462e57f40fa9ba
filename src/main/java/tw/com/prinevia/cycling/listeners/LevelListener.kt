package tw.com.prinevia.cycling.listeners

/**
 * Delivers the new level as a plain Int, with no range enforced here.
 */
interface LevelListener {
    fun onLevelChanged(value: Int)
}
