package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.RemoteUserDataSource

/**
 * The service is resolved without a qualifier, so the default binding for its type is used.
 */
val RemoteUserDataSourceFactory: (Scope, DefinitionParameters) -> RemoteUserDataSource = { scope, _ ->
    RemoteUserDataSource(
        service = scope.get()
    )
}
