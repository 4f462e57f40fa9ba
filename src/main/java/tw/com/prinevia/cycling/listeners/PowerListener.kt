package tw.com.prinevia.cycling.listeners

/**
 * Delivers the power meter's power as a plain Int, with no range enforced here.
 */
interface PowerListener {
    fun onPowerChanged(power: Int)
}
