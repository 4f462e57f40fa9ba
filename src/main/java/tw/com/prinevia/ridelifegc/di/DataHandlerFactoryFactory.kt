/*
 * Provides Koin with a DataHandlerFactory, constructed directly without consulting the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.util.DataHandlerFactory

internal class DataHandlerFactoryFactory : Function2<Scope, DefinitionParameters, DataHandlerFactory> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = DataHandlerFactory()

    companion object {
        // Holds no state, so one shared instance suffices.
        val instance = DataHandlerFactoryFactory()
    }
}
