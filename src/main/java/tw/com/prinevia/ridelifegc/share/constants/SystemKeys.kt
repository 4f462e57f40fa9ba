/*
 * Two string keys that anyone can read but only this object can reassign.
 */
package tw.com.prinevia.ridelifegc.share.constants

object SystemKeys {
    var lineSeparatorKey: String = "line.separator"
        private set

    var historyKey: String = "history"
        private set
}
