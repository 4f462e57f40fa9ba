/*
 * Koin definition held as a lambda that builds a TireRepository from three scope lookups, each
 * typed by inference from its constructor parameter.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.tire.TireRepository

val TireRepositoryFactory: (Scope, DefinitionParameters) -> TireRepository = { scope, _ ->
    TireRepository(
        realmDataSource = scope.get(),
        staticDataSource = scope.get(),
        remoteDataSource = scope.get()
    )
}
