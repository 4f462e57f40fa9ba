/*
 * Builds AuthorizationUseCase for Koin from the UserRepository and LogoutDataSource that are
 * already registered in the same scope.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.auth.AuthorizationUseCase
import tw.com.prinevia.ridelifegc.model.auth.LogoutDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserRepository

internal object AuthorizationUseCaseDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AuthorizationUseCase> {
    /**
     * The arguments are positional, so their order must match the constructor. The null qualifier
     * and parameters select each dependency's default unqualified definition.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): AuthorizationUseCase =
        AuthorizationUseCase(
            scope.get<UserRepository>(UserRepository::class, null, null),
            scope.get<LogoutDataSource>(LogoutDataSource::class, null, null),
        )
}
