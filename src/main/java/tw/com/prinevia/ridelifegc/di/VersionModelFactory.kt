/*
 * Koin definition that constructs a VersionModel with no arguments; neither the scope nor the
 * parameters are read.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.VersionModel

object VersionModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, VersionModel> {
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): VersionModel =
        VersionModel()
}
