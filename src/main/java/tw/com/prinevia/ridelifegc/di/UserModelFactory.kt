/*
 * Koin definition that constructs a new UserModel on each call, ignoring the scope and the
 * parameters.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.auth.UserModel

object UserModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, UserModel> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): UserModel =
        UserModel()
}
