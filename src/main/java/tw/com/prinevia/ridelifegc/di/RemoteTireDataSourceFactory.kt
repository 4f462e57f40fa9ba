/*
 * Builds RemoteTireDataSource over ConfigApi for Koin, implementing Function2 so it fits where a
 * definition lambda is expected. The parameters are left unread, and ConfigApi is the same type
 * RemoteAreaDataSourceDefinition resolves.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.model.tire.RemoteTireDataSource

object RemoteTireDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RemoteTireDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RemoteTireDataSource =
        RemoteTireDataSource(
            service = p1.get(ConfigApi::class, null, null),
        )
}
