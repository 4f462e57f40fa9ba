/*
 * Loads a user's best record for the current calendar month, with month-specific title and
 * description strings. The month bounds are passed to the repository as epoch seconds.
 */
package tw.com.prinevia.ridelifegc.ui.friend

import androidx.annotation.VisibleForTesting
import org.threeten.bp.Clock
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.temporal.TemporalAdjusters
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository

class MonthBestRecordSource(
    private val recordRepository: RecordRepository
) : BestRecordSource {

    override val title: Int = R.string.best_record_by_month

    override val description: Int = R.string.best_record_description_for_month

    // Range spans the current month, from its first day to the end of its last day
    override fun loadBestRecord(userId: String) = LocalDate.now(getClock())
        .let {
            val zone = getClock().zone
            val startAt = it.with(TemporalAdjusters.firstDayOfMonth()).atStartOfDay(zone).toEpochSecond()
            // LocalTime.MAX adds 23:59:59.999999999, and toEpochSecond drops the fraction, so in a
            // 30-day month the end is day 30 at 23:59:59 local time.
            val endAt = org.threeten.bp.LocalDateTime.of(it.with(TemporalAdjusters.lastDayOfMonth()), LocalTime.MAX).atZone(zone).toEpochSecond()
            recordRepository.getBestRecord(userId, startAt, endAt)
        }

    /**
     * Both today's date and the zone come from this clock, which uses the system default zone.
     */
    @VisibleForTesting
    fun getClock(): Clock = Clock.systemDefaultZone()

}
