/*
 * Builds a UserRepository from two user sources, realmUserDataSource and remoteUserDataSource,
 * both resolved from the scope, and definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserRepository

val UserRepositoryFactory: (Scope, DefinitionParameters) -> UserRepository = { scope, _ ->
    UserRepository(
        realmUserDataSource = scope.get(),
        remoteUserDataSource = scope.get()
    )
}
