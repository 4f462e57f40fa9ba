/*
 * Declares two record-permission checks, one general and one for a given month string.
 */
package tw.com.prinevia.ridelifegc.ui.home

interface HomeStateListener {
    fun canRecord(): Boolean

    fun canRecord(month: String): Boolean
}
