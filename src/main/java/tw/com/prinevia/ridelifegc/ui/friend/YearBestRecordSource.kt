/*
 * Best-record source limited to the current calendar year in the clock's zone. It computes epoch
 * seconds for the year's first instant and its last second, then passes them to the repository's
 * ranged getBestRecord.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import androidx.annotation.VisibleForTesting
import io.reactivex.Maybe
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.record.BestRecord

class YearBestRecordSource(private val recordRepository: RecordRepository) : BestRecordSource {

    override val title: Int = R.string.best_record_by_year

    override val description: Int = R.string.best_record_description_for_year

    override fun loadBestRecord(userId: String): Maybe<BestRecord> {
        val clock = getClock()
        val now = LocalDate.now(clock)
        val startTime = now
                .with(org.threeten.bp.temporal.TemporalAdjusters.firstDayOfYear())
                .atStartOfDay(clock.zone)
                .toEpochSecond()
        // LocalTime.MAX is 23:59:59.999999999, and toEpochSecond drops the fraction. For any day,
        // the window therefore runs from January 1 at 00:00:00 to December 31 at 23:59:59 local
        // time.
        val endTime = org.threeten.bp.LocalDateTime.of(now.with(org.threeten.bp.temporal.TemporalAdjusters.lastDayOfYear()), LocalTime.MAX)
                .atZone(clock.zone)
                .toEpochSecond()
        return recordRepository.getBestRecord(userId, startTime, endTime)
    }

    @VisibleForTesting
    fun getClock(): org.threeten.bp.Clock {
        return org.threeten.bp.Clock.systemDefaultZone()
    }

}
