/*
 * Returns a new RealmUserDataSourceImpl each time it is invoked, ignoring both the scope and the
 * definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataSourceImpl

val RealmUserDataSourceImplFactory: (Scope, DefinitionParameters) -> RealmUserDataSourceImpl = { _, _ ->
    RealmUserDataSourceImpl()
}
