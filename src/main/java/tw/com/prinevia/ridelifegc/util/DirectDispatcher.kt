/*
 * Runs each task at once on the calling thread, whichever dispatch method is called.
 */
package tw.com.prinevia.ridelifegc.util

object DirectDispatcher : ActionCallbacks {
    override fun runOnMainThread(task: () -> Unit) {
        task()
    }

    override fun runInBackground(task: () -> Unit) {
        task()
    }
}
