package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.PopUpAdService
import tw.com.prinevia.ridelifegc.model.advertising.RemoteAdvertisingDataSource

/**
 * Builds a RemoteAdvertisingDataSource from one PopUpAdService lookup; the second argument is
 * never read.
 */
object AdvertisingRepositoryFactory : Function2<o.e.b.n.a, o.e.b.k.a, RemoteAdvertisingDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RemoteAdvertisingDataSource =
        RemoteAdvertisingDataSource(
            popUpAdService = p1.a(PopUpAdService::class, null, null)
        )
}
