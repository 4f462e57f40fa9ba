package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.auth.AuthorizationUseCase
import tw.com.prinevia.ridelifegc.model.auth.LogoutDataSource
import tw.com.prinevia.ridelifegc.model.auth.UserRepository

/**
 * Builds a new AuthorizationUseCase from the user repository and logout data source found in
 * scope; parameters is never read.
 */
internal object AuthStateDefinition : Function2<o.e.b.n.a, o.e.b.k.a, AuthorizationUseCase> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): AuthorizationUseCase =
        AuthorizationUseCase(
            scope.a<UserRepository>(UserRepository::class, null, null),
            scope.a<LogoutDataSource>(LogoutDataSource::class, null, null),
        )
}
