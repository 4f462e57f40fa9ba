package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.integral.RemoteIntegralDataSource

/**
 * The share service must be resolvable in this scope, or creation throws.
 */
val RemoteIntegralDataSourceFactory: (Scope, DefinitionParameters) -> RemoteIntegralDataSource = { scope, _ ->
    RemoteIntegralDataSource(
            service = scope.get()
    )
}
