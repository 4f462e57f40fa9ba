/*
 * Unwraps a GlobalJson response into its retVal routebook, for use as an Rx map step.
 */
package tw.com.prinevia.ridelifegc.model.routebook

import io.reactivex.functions.Function

import tw.com.prinevia.ridelifegc.api.GlobalJson

internal object RoutebookExtractor : Function<GlobalJson<Routebook>, Routebook> {

    override fun apply(it: GlobalJson<Routebook>): Routebook =
        it.retVal
}
