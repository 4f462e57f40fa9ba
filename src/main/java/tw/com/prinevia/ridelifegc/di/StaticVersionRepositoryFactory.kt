/*
 * Builds a StaticVersionRepository whose remote static version source is resolved from the scope
 * by type, and parameters are dropped.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository

val StaticVersionRepositoryFactory: (Scope, DefinitionParameters) -> StaticVersionRepository = { scope, _ ->
    StaticVersionRepository(
        remoteStaticVersionDataSource = scope.get()
    )
}
