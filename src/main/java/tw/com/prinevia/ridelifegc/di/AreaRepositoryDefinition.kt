/*
 * Provides a Koin definition lambda that assembles an AreaRepository from the Realm, static and
 * remote area sources, each looked up by type in the given scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.area.RealmAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.RemoteAreaDataSource
import tw.com.prinevia.ridelifegc.model.area.StaticAreaDataSource

/**
 * The lambda caches nothing, so each call builds a new AreaRepository; whether one instance is
 * shared depends on the Koin definition kind it is registered under.
 */
object AreaRepositoryDefinition {

    /**
     * The Realm, static and remote area sources must each be registered, or scope.get throws.
     */
    val instance  = { scope: Scope, _: DefinitionParameters ->
        AreaRepository(
            realmAreaDataSource = scope.get<RealmAreaDataSource>(),
            staticAreaDataSource = scope.get<StaticAreaDataSource>(),
            remoteAreaDataSource = scope.get<RemoteAreaDataSource>()
        )
    }

}
