/*
 * Declares one action with no arguments that callers can hand around and run later.
 */
package tw.com.prinevia.ridelifegc.ui.routebook.make

interface RoutebookCallback {

    fun execute()
}
