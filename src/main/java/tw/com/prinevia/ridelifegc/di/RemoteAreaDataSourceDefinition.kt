package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.model.area.RemoteAreaDataSource

object RemoteAreaDataSourceDefinition {

    /**
     * Builds the remote area source over ConfigApi, which RemoteStaticVersionDataSourceDefinition also resolves.
     */
    val instance  = { scope: Scope, _: DefinitionParameters ->
        RemoteAreaDataSource(
            service = scope.get<ConfigApi>()
        )
    }
}
