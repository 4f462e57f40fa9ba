/*
 * Koin definition that builds a RemoteHonorDataSource on the HonorApi found in the scope.
 * HonorRepositoryFactory in turn resolves RemoteHonorDataSource from the scope, the type built
 * here. Definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.HonorApi
import tw.com.prinevia.ridelifegc.model.honor.RemoteHonorDataSource

object RemoteHonorDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RemoteHonorDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RemoteHonorDataSource =
        RemoteHonorDataSource(
            service = p1.get(HonorApi::class, null, null),
        )
}
