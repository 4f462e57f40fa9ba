/*
 * Koin definition that creates a RealmStoreDataSourceImpl with no dependencies.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSourceImpl

object RealmStoreDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RealmStoreDataSourceImpl> {
    /**
     * Both arguments are ignored, and each call constructs a new instance.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RealmStoreDataSourceImpl =
        RealmStoreDataSourceImpl()
}
