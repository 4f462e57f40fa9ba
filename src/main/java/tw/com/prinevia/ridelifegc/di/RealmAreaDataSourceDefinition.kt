/*
 * Koin definition lambda that creates a RealmAreaDataSourceImpl with no dependencies, ignoring
 * both scope and parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSourceImpl

object RealmAreaDataSourceDefinition {

    val instance = { _: Scope, _: DefinitionParameters ->
        RealmAreaDataSourceImpl()
    }

}
