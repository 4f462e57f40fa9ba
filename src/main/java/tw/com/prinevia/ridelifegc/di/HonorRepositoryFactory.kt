/*
 * Koin definition that wires a HonorRepository to the RemoteHonorDataSource registered in the
 * scope, the type RemoteHonorDataSourceFactory builds. Definition parameters are ignored, and
 * resolution fails when no RemoteHonorDataSource is registered.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.model.honor.RemoteHonorDataSource

object HonorRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, HonorRepository> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): HonorRepository =
        HonorRepository(
            remoteHonorDataSource = p1.get(RemoteHonorDataSource::class, null, null),
        )
}
