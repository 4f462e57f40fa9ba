package tw.com.prinevia.ridelifegc.ui.friend

import androidx.annotation.x0
import o.g.a.a
import o.g.a.g_2
import o.g.a.i_2
import o.g.a.y.h_2
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository

class MonthBestRecordSource(
    private val recordRepository: RecordRepository
) : BestRecordSource {

    override val title: Int = R.string.best_record_by_month

    override val description: Int = R.string.best_record_description_for_month

    // Range spans the current month, from its first day to the end of its last day
    override fun loadBestRecord(userId: String) = g_2.a(getClock())
        .let {
            val startAt = it.a(h_2.a()).i().a(o.g.a.s.n)
            val endAt = o.g.a.h_2.a(it.a(h_2.e()), i_2.f).a(o.g.a.s.n)
            recordRepository.getBestRecord(userId, startAt, endAt)
        }

    /**
     * loadBestRecord takes the current date only from this method, so its result fixes the month
     * that is queried.
     */
    @x0
    fun getClock(): a = a.d()

}
