package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.news.RemoteNewsDataSource

/**
 * Parameters passed at injection time are dropped, and the service comes from the scope.
 */
val RemoteNewsDataSourceFactory: (Scope, DefinitionParameters) -> RemoteNewsDataSource = { scope, _ ->
    RemoteNewsDataSource(
            service = scope.get()
    )
}
