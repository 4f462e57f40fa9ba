/*
 * Unwraps the retVal list of a month-history reply and re-emits it as one Observable item, which
 * loadMonthHistory flattens with flatMap.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryMonth

internal object MonthListMapper :
    Function<GlobalJson<List<BikingHistoryMonth>>, Observable<List<BikingHistoryMonth>>> {
    override fun apply(
        it: GlobalJson<List<BikingHistoryMonth>>
    ): Observable<List<BikingHistoryMonth>> {
        return Observable.just(it.retVal)
    }
}
