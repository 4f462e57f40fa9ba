/*
 * Sealed set of routebook codes, where each object carries a fixed integer value.
 */
package tw.com.prinevia.ridelifegc.model.routebook

sealed class RoutebookCode(val value: Int) {

    object RoutebookCode605 : RoutebookCode(605)

    object RoutebookCode606 : RoutebookCode(606)

    object RoutebookCode607 : RoutebookCode(607)
}
