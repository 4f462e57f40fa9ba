package tw.com.prinevia.ridelifegc.model.tire

import j.a.k0
import j.a.x0.o_2
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.ConfigApi

/**
 * Implementation for network access
 */
class RemoteTireDataSource(private val service: ConfigApi) {

    /**
     * Emits only the retVal payload of the response envelope.
     */
    fun fetchTire(): k0<Tire> = service.getTires().i(TireMapper)

    private object TireMapper : o_2<GlobalJson<Tire>, Tire> {
        override fun apply(it: GlobalJson<Tire>): Tire = it.retVal
    }
}
