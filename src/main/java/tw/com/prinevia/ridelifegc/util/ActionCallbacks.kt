/*
 * Gives callers a way to run work on the main thread or in the background.
 */
package tw.com.prinevia.ridelifegc.util

interface ActionCallbacks {
    fun runOnMainThread(action: () -> Unit)
    fun runInBackground(action: () -> Unit)
}
