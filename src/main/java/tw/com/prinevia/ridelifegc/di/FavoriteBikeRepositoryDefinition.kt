package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDataSource
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.FavoriteBikeRepository

object FavoriteBikeRepositoryDefinition {

    /**
     * Parameter names differ from the types passed: bikeService gets a BikeDataSource,
     * favoriteService a FavoriteBikeRepository, dlineService a DlineRepository.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        BikeRepository(
            bikeService = scope.get<BikeDataSource>(),
            favoriteService = scope.get<FavoriteBikeRepository>(),
            dlineService = scope.get<DlineRepository>()
        )
    }

}
