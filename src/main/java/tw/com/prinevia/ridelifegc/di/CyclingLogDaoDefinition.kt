/*
 * Koin definition lambda that returns the CyclingLogDao exposed by the GCRoomDatabase resolved
 * from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.base.GCRoomDatabase

object CyclingLogDaoDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        scope.get<GCRoomDatabase>().getCyclingDao()
    }
}
