/*
 * Koin definition that builds a RemoteStoreDataSource from two API services in the scope:
 * InvitationApi becomes its storeService and ConfigApi its staticService. Definition parameters
 * are not read.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.api.service.InvitationApi
import tw.com.prinevia.ridelifegc.model.store.RemoteStoreDataSource

/**
 * Resolution fails if either API type has no registration in the scope.
 */
object RemoteStoreDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RemoteStoreDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RemoteStoreDataSource =
        RemoteStoreDataSource(
            storeService = p1.get(InvitationApi::class, null, null),
            staticService = p1.get(ConfigApi::class, null, null),
        )
}
