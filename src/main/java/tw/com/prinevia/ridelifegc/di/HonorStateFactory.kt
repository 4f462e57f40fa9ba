package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.HonorApi
import tw.com.prinevia.ridelifegc.model.honor.RemoteHonorDataSource

/**
 * Builds a RemoteHonorDataSource from one HonorApi lookup; the second argument is never read.
 */
object HonorStateFactory : Function2<o.e.b.n.a, o.e.b.k.a, RemoteHonorDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RemoteHonorDataSource =
        RemoteHonorDataSource(
            honorApi = p1.a(HonorApi::class, null, null),
        )
}
