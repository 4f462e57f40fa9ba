package tw.com.prinevia.ridelifegc.ui.friend

import androidx.annotation.x0
import j.a.s
import o.g.a.g_2
import o.g.a.i_2
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.record.BestRecord

class YearBestRecordSource(private val recordRepository: RecordRepository) : BestRecordSource {

    override val title: Int = R.string.best_record_by_year

    override val description: Int = R.string.best_record_description_for_year

    override fun loadBestRecord(userId: String): s<BestRecord> {
        // The current time is read once, so start and end are both derived from the same instant.
        val now = g_2.a(getClock())
        val startTime = now
                .a(o.g.a.y.h_2.d())
                .i()
                .a(o.g.a.s.n)
        val endTime = o.g.a.h_2.a(now.a(o.g.a.y.h_2.f()), i_2.f)
                .a(o.g.a.s.n)
        // Unlike the career source, this query is bounded by startTime and endTime.
        return recordRepository.getBestRecord(userId, startTime, endTime)
    }

    @x0
    fun getClock(): o.g.a.a {
        return o.g.a.a.d()
    }

}
