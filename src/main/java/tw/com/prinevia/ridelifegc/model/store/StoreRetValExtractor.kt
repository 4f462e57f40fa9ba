/*
 * RxJava mapper that unwraps the Store from the API response's retVal.
 */
package tw.com.prinevia.ridelifegc.model.store

import io.reactivex.functions.Function

import tw.com.prinevia.ridelifegc.api.GlobalJson

object StoreRetValExtractor : Function<GlobalJson<Store>, Store> {
    override fun apply(it: GlobalJson<Store>): Store {
        return it.retVal
    }
}
