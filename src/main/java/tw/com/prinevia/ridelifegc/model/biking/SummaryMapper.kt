/*
 * Unwraps retVal of a single-cycling reply into a one-item Observable, which loadSummary flattens
 * with flatMap.
 */
package tw.com.prinevia.ridelifegc.model.biking

import io.reactivex.Observable
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson

internal object SummaryMapper :
    Function<GlobalJson<BikingSummary>, Observable<BikingSummary>> {
    override fun apply(it: GlobalJson<BikingSummary>): Observable<BikingSummary> {
        return Observable.just(it.retVal)
    }
}
