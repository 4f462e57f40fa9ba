/*
 * A Koin definition for RecordRepository that ignores its parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository

/**
 * Every get infers its type from the named constructor parameter: CyclingApi, RecordDao,
 * RecordConverter and RecordExporter.
 */
val RecordRepositoryDefinition: (Scope, DefinitionParameters) -> RecordRepository = { scope, _ ->
    RecordRepository(
        api = scope.get(),
        recordDao = scope.get(),
        recordConverter = scope.get(),
        recordExporter = scope.get()
    )
}
