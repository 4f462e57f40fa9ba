/*
 * Builds a LogoutDataSource for Koin, taking its service from the scope and ignoring any
 * definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.LogoutDataSource

val LogoutDataSourceFactory: (Scope, DefinitionParameters) -> LogoutDataSource = { scope, _ ->
    LogoutDataSource(
            service = scope.get()
    )
}
