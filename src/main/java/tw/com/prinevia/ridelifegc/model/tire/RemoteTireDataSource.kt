/*
 * Fetches the tire record through ConfigApi and maps the GlobalJson response to its retVal. Any
 * error or empty value goes through the Single unchanged.
 */
package tw.com.prinevia.ridelifegc.model.tire

import io.reactivex.Single
import io.reactivex.functions.Function
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApi

/**
 * Implementation for network access
 */
class RemoteTireDataSource(private val service: ConfigApi) {

    fun fetchTire(): Single<Tire> = service.getTires().map(TireMapper)

    private object TireMapper : Function<GlobalJson<Tire>, Tire> {
        override fun apply(it: GlobalJson<Tire>): Tire = it.retVal
    }
}
