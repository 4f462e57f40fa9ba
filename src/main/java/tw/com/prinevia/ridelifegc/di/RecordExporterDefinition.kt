/*
 * Koin definition that builds a RecordExporter from the application context and the
 * RecordRepository resolved from the same scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.util.RecordExporter

internal class RecordExporterDefinition : Function2<Scope, DefinitionParameters, RecordExporter> {
    override fun invoke(scope: Scope, params: DefinitionParameters): RecordExporter {
        val context = scope.androidApplication()
        // Resolved from the scope, so a RecordRepository definition must be registered before this
        // exporter can be built.
        val recordRepository = scope.get<RecordRepository>()
        return RecordExporter(context, recordRepository)
    }

    companion object {
        val instance = RecordExporterDefinition()
    }
}
