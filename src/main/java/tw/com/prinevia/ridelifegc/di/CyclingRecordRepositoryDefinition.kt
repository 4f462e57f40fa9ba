/*
 * Koin definition lambda that wraps the scope's RecordDao in a new CyclingRecordRepository, its
 * only dependency.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRecordRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordDao

object CyclingRecordRepositoryDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        CyclingRecordRepository(
            recordDao = scope.get<RecordDao>()
        )
    }
}
