/*
 * Koin definition lambda returning the RecordDao taken from the GCRoomDatabase that the scope
 * resolves.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase

object RecordDaoDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        scope.get<GCRoomDatabase>().getRecordDao()
    }
}
