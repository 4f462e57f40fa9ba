/*
 * Contract for objects that report through isActive whether they are currently active.
 */
package tw.com.prinevia.ridelifegc.ui.home

interface Activatable {
    fun isActive(): Boolean
}
