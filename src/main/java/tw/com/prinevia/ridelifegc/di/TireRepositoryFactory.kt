package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.model.tire.RemoteTireDataSource

/**
 * Builds a RemoteTireDataSource from one ConfigApi lookup; the second argument is never read.
 */
object TireRepositoryFactory : Function2<o.e.b.n.a, o.e.b.k.a, RemoteTireDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RemoteTireDataSource =
        RemoteTireDataSource(
            configApi = p1.a(ConfigApi::class, null, null),
        )
}
