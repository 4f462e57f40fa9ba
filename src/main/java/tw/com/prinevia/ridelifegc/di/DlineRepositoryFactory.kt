package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository

/**
 * Both dlineService and sharedPreference come from the scope, and the parameters argument is unused.
 */
val DlineRepositoryFactory: (Scope, DefinitionParameters) -> DlineRepository = { scope, _ ->
    DlineRepository(
            dlineService = scope.get(),
            sharedPreference = scope.get()
    )
}
