/*
 * Koin definition lambda that builds a FavoriteBikeRepository around the BikeService found in the
 * scope, ignoring any definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.BikeService
import tw.com.prinevia.ridelifegc.model.favoritebike.FavoriteBikeRepository

object FavoriteBikeRepositoryDefinition {

    val instance  = { scope: Scope, _: DefinitionParameters ->
        FavoriteBikeRepository(
            service = scope.get<BikeService>()
        )
    }

}
