/*
 * Koin definition lambda that builds a RemoteLoggerDataSource around the BehaviorLogRxService
 * resolved from the scope, ignoring definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogRxService
import tw.com.prinevia.ridelifegc.model.logger.RemoteLoggerDataSource

object RemoteLoggerDataSourceDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        RemoteLoggerDataSource(
            service = scope.get<BehaviorLogRxService>()
        )
    }

}
