package tw.com.prinevia.cycling.listeners

/**
 * Reports a change in the running state as a boolean.
 */
interface RunningListener {
    fun onRunningChanged(isRunning: Boolean)
}
