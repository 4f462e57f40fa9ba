/*
 * Builds RemoteAdvertisingDataSource over PopUpAdService for Koin. As an object implementing
 * Function2, it can be passed wherever a definition lambda taking a scope and parameters is
 * expected, and its parameters are left unread.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.api.service.PopUpAdService
import tw.com.prinevia.ridelifegc.model.advertising.RemoteAdvertisingDataSource

object RemoteAdvertisingDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RemoteAdvertisingDataSource> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RemoteAdvertisingDataSource =
        RemoteAdvertisingDataSource(
            service = p1.get(PopUpAdService::class, null, null)
        )
}
