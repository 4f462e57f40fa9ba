/*
 * Declares the contract for turning raw record bytes into a CyclingRelatedRecord.
 */
package tw.com.prinevia.ridelifegc.model.cycling

interface RecordConverter {

    fun parseRecord(data: ByteArray): CyclingRelatedRecord

}
