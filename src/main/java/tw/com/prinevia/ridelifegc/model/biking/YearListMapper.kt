/*
 * Unwraps the retVal list of a year-history reply and re-emits it as one Observable item, which
 * loadYearHistory flattens with flatMap.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.model.history.BikingHistoryYear

internal object YearListMapper :
    Function<GlobalJson<List<BikingHistoryYear>>, Observable<List<BikingHistoryYear>>> {
    override fun apply(
        it: GlobalJson<List<BikingHistoryYear>>
    ): Observable<List<BikingHistoryYear>> {
        return Observable.just(it.retVal)
    }
}
