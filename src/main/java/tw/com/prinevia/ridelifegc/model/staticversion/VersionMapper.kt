/*
 * Extracts the Version payload from a GlobalJson response, usable directly as an RxJava map
 * function.
 */
package tw.com.prinevia.ridelifegc.model.staticversion

import io.reactivex.functions.Function

import tw.com.prinevia.ridelifegc.api.GlobalJson

object VersionMapper : Function<GlobalJson<Version>, Version> {
    override fun apply(it: GlobalJson<Version>): Version = it.retVal
}
