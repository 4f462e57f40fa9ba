/*
 * Koin definition lambda that builds a StoreRepository from four store sources (remote, Realm
 * invitation, static and Realm), each resolved by type from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSource
import tw.com.prinevia.ridelifegc.model.store.RemoteStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.StaticStoreDataSource
import tw.com.prinevia.ridelifegc.model.store.StoreRepository

object StoreRepositoryDefinition {

    /**
     * Arguments are passed by name, so their order need not match the constructor; if any of the
     * four types is unregistered, scope.get throws and no repository is built.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        StoreRepository(
            remoteStoreDataSource = scope.get<RemoteStoreDataSource>(),
            realmStoreInvitationDataSource = scope.get<RealmStoreInvitationDataSource>(),
            staticStoreDataSource = scope.get<StaticStoreDataSource>(),
            realmStoreDataSource = scope.get<RealmStoreDataSource>()
        )
    }
}
