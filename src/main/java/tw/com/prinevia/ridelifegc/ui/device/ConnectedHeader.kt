/*
 * Data for the connected list's header row; equality compares only totalCount.
 */
package tw.com.prinevia.ridelifegc.ui.device

data class ConnectedHeader(val totalCount: Int)
