/*
 * Forwards main-thread and background tasks to a swappable ActionCallbacks delegate, which starts
 * as ThreadDispatcher.
 */
package tw.com.prinevia.ridelifegc.util

object TaskDispatcher : ActionCallbacks {

    private var delegate: ActionCallbacks
    override fun runOnMainThread(task: () -> Unit) {
        delegate.runOnMainThread(task)
    }

    override fun runInBackground(task: () -> Unit) {
        delegate.runInBackground(task)
    }

    /**
     * Passing null restores the ThreadDispatcher default.
     */
    fun setDelegate(delegate: ActionCallbacks?) {
        TaskDispatcher.delegate = delegate ?: ThreadDispatcher
    }

    init {
        delegate = ThreadDispatcher
    }
}
