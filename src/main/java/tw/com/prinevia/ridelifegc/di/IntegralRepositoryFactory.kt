package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.integral.IntegralRepository

/**
 * The remote source is resolved by its declared type, and caller-supplied parameters are ignored.
 */
val IntegralRepositoryFactory: (Scope, DefinitionParameters) -> IntegralRepository = { scope, _ ->
    IntegralRepository(
            remoteIntegralDataSource = scope.get()
    )
}
