/*
 * String constants for a record's sync state; RecordStatusConverter reads four of these five.
 */
package tw.com.prinevia.ridelifegc.model.device

/** 同步狀態 */
object SyncStatus {
    const val NOT_SYNC = "NOT_SYNC"
    const val SYNC_SUCCESS = "SYNC_SUCCESS"
    const val SYNC_FAIL = "SYNC_FAIL"
    const val SYNCHRONIZING = "SYNCHRONIZING"
    const val INVALID_DATA = "INVALID_DATA"
}
