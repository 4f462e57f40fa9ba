/*
 * Best-record source with no time window. It passes the user id straight to the repository's
 * single-argument getBestRecord and labels itself with the career title and description strings.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import io.reactivex.Maybe
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.record.BestRecord

class CareerBestRecordSource(private val recordRepository: RecordRepository) : BestRecordSource {

    override val title: Int = R.string.best_record_by_career

    override val description: Int = R.string.best_record_description_for_career

    override fun loadBestRecord(userId: String): Maybe<BestRecord> {
        return recordRepository.getBestRecord(userId)
    }

}
