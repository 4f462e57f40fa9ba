package tw.com.prinevia.ridelifegc.model.store

import j.a.x0.o_2

import tw.com.prinevia.ridelifegc.api.GlobalJson

/**
 * Takes the Store out of the retVal field of the API response.
 */
object StoreRetValExtractor : o_2<GlobalJson<Store>, Store> {
    override fun apply(it: GlobalJson<Store>): Store {
        return it.retVal
    }
}
