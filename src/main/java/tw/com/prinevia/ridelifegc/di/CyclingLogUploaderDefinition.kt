/*
 * Koin definition lambda that builds a CyclingLogUploader from the cycling log DAO and the
 * behavior log service, both resolved by type from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogService
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogDao
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader

object CyclingLogUploaderDefinition {

    /**
     * The parameters argument is unused, so parameters passed through get or inject do not change
     * the result.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        CyclingLogUploader(
            logDao = scope.get<CyclingLogDao>(),
            logService = scope.get<BehaviorLogService>()
        )
    }
}
