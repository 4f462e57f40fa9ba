/*
 * Koin definition lambda that creates a RealmLoggerDataSource with no dependencies, ignoring both
 * scope and parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.logger.RealmLoggerDataSource

object RealmLoggerDataSourceDefinition {

    val instance = { _: Scope, _: DefinitionParameters ->
        RealmLoggerDataSource()
    }
}
