package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.ConfigApi
import tw.com.prinevia.ridelifegc.model.staticversion.RemoteStaticVersionDataSource

object RemoteStaticVersionDataSourceDefinition {

    /**
     * Shares the ConfigApi type with RemoteAreaDataSourceDefinition; each looks it up through scope.get.
     */
    val instance  = { scope: Scope, _: DefinitionParameters ->
        RemoteStaticVersionDataSource(
            service = scope.get<ConfigApi>()
        )
    }

}
