/*
 * Wraps the RoutebookApi resolved from the Koin scope in a new RoutebookApiClient, ignoring
 * definition parameters; resolution fails if no RoutebookApi is registered.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.RoutebookApi
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookApiClient

object RoutebookApiClientFactory : Function2<Scope, DefinitionParameters, RoutebookApiClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RoutebookApiClient {
        val routebookApi = scope.get<RoutebookApi>()
        return RoutebookApiClient(routebookApi)
    }
}
