package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.model.honor.RemoteHonorDataSource

/**
 * A RemoteHonorDataSource must be resolvable from the first argument before a HonorRepository can
 * be built.
 */
object HonorWrapperFactory : Function2<o.e.b.n.a, o.e.b.k.a, HonorRepository> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): HonorRepository =
        HonorRepository(
            remoteDataSource = p1.a(RemoteHonorDataSource::class, null, null),
        )
}
