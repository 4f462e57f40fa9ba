package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.api.service.InvitationApi
import tw.com.prinevia.ridelifegc.model.store.RemoteStoreDataSource

/**
 * InvitationApi is looked up before ConfigApi, following the written argument order; the second
 * argument is never read.
 */
object StoreManagerFactory : Function2<o.e.b.n.a, o.e.b.k.a, RemoteStoreDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RemoteStoreDataSource =
        RemoteStoreDataSource(
            invitationApi = p1.a(InvitationApi::class, null, null),
            configApi = p1.a(ConfigApi::class, null, null),
        )
}
