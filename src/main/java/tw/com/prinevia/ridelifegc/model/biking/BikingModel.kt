/*
 * Fetches cycling data through the BikingApi held by BaseApiModel and reshapes each reply with the
 * small mapper objects in this package. Every mapper unwraps retVal from the GlobalJson envelope.
 * Only the cycling list goes further: it is split into single maps, each is turned into a
 * HistoryId, and the results are collected back into one list that is emitted once.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.Observable
import org.koin.core.KoinComponent
import tw.com.prinevia.ridelifegc.api.service.BikingApi
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear
import java.util.Locale

class BikingModel :
    BaseApiModel<BikingApi>(BikingApi::class.java),
    KoinComponent {

    fun getCyclingList(): Observable<List<HistoryId>> {
        return api.getCyclingList()
            .flatMap(HistoryMapFlattener)
            .map(HistoryIdMapper)
            .toList()
            .toObservable()
    }

    fun loadSummary(id: String): Observable<BikingSummary> {
        return api.getCycling(id)
            .flatMap(SummaryMapper)
    }

    fun loadYearHistory(year: Int): Observable<List<BikingHistoryYear>> {
        return api.getYearHistory(year)
            .flatMap(YearListMapper)
    }

    fun loadMonthHistory(
        year: Int,
        month: Int
    ): Observable<List<BikingHistoryMonth>> {
        // The month is zero-padded to two digits with US digits, so 3 is sent as "03".
        return api
            .getMonthHistory(year, String.format(Locale.US, "%02d", month))
            .flatMap(MonthListMapper)
    }

    data class HistoryId(
        var id: Int?,
        var year: Int?
    )

    companion object {
        private val TAG = BikingModel::class.java.simpleName
        internal const val ID_KEY = "_id"
        internal const val YEAR_KEY = "year"
    }
}
