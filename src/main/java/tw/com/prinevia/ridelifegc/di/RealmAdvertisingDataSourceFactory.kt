/*
 * Koin definition that creates a RealmAdvertisingDataSource with its no-argument constructor.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.advertising.RealmAdvertisingDataSource

object RealmAdvertisingDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RealmAdvertisingDataSource> {
    /**
     * Scope and parameters are unused; each call returns a new object.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RealmAdvertisingDataSource =
        RealmAdvertisingDataSource()
}
