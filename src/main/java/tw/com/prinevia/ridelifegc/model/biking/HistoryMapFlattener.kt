/*
 * Splits one reply's retVal list into separate map emissions for getCyclingList; an empty list
 * emits nothing, so toList yields an empty list.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson

internal object HistoryMapFlattener :
    Function<GlobalJson<List<Map<String, Any>>>, Observable<Map<String, Any>>> {
    override fun apply(
        it: GlobalJson<List<Map<String, Any>>>
    ): Observable<Map<String, Any>> {
        return Observable.fromIterable(it.retVal)
    }
}
