package tw.com.prinevia.cycling.listeners

/**
 * onWheelRevolutionsChanged widens only the revolutions to Long; the event time stays Int.
 */
interface SpeedCadenceListener {
    fun onCrankRevolutionsChanged(revolutions: Int, lastEventTime: Int)
    fun onWheelRevolutionsChanged(revolutions: Long, lastEventTime: Int)
}
