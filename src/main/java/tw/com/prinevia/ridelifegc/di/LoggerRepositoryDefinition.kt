/*
 * Koin definition lambda that builds a LoggerRepository from a LocalLoggerDataSource and a
 * RemoteLoggerDataSource, both looked up by type in the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.logger.LoggerRepository
import tw.com.prinevia.ridelifegc.model.logger.LocalLoggerDataSource
import tw.com.prinevia.ridelifegc.model.logger.RemoteLoggerDataSource

object LoggerRepositoryDefinition {

    /**
     * The local source goes to the parameter named realmLoggerDataSource, so any binding for
     * LocalLoggerDataSource satisfies it.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        LoggerRepository(
            realmLoggerDataSource = scope.get<LocalLoggerDataSource>(),
            remoteLoggerDataSource = scope.get<RemoteLoggerDataSource>()
        )
    }

}
