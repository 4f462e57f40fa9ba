/*
 * Koin definition that creates a RealmTireDataSourceImpl needing no dependencies.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSourceImpl

object RealmTireDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RealmTireDataSourceImpl> {
    /**
     * Scope and parameters go unread; every call builds a new instance.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RealmTireDataSourceImpl =
        RealmTireDataSourceImpl()
}
