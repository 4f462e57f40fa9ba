/*
 * Supplies the Koin definition that assembles a BikeRepository from its local and remote bike
 * sources plus DlineRepository.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDataSource
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.FavoriteBikeRepository

object BikeRepositoryDefinition {

    /**
     * Ignores definition parameters; dataModule registers this as a single, so the lambda runs
     * once per started container.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        BikeRepository(
            realmBikeDataSource = scope.get<BikeDataSource>(),
            remoteBikeDataSource = scope.get<FavoriteBikeRepository>(),
            dlineRepository = scope.get<DlineRepository>()
        )
    }

}
