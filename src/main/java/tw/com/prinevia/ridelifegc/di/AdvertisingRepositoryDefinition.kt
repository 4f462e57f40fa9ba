/*
 * Supplies a Koin definition lambda that builds an AdvertisingRepository from the local and remote
 * advertising sources resolved in the calling scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingRepository
import tw.com.prinevia.ridelifegc.model.advertising.LocalAdvertisingDataSource
import tw.com.prinevia.ridelifegc.model.advertising.RemoteAdvertisingDataSource

object AdvertisingRepositoryDefinition {

    /**
     * Both sources must be registered in Koin, or scope.get throws before any repository is built.
     */
    val instance  = { scope: Scope, _: DefinitionParameters ->
        AdvertisingRepository(
            realmAdvertisingDataSource = scope.get<LocalAdvertisingDataSource>(),
            remoteAdvertisingDataSource = scope.get<RemoteAdvertisingDataSource>())
    }
}
