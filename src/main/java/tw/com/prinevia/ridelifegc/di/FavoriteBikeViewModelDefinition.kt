/*
 * Builds a FavoriteBikeViewModel for Koin entirely from scope lookups and ignores the definition
 * parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.FavoriteBikeViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object FavoriteBikeViewModelDefinition: (Scope, DefinitionParameters) -> FavoriteBikeViewModel {
    /**
     * androidApplication() needs Koin to have been started with an Android context, and
     * BikeRepository and AppPreferences must be declared; otherwise resolution fails.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = FavoriteBikeViewModel(
        application = scope.androidApplication(),
        bikeRepository = scope.get<BikeRepository>(),
        sharedPreference = scope.get<AppPreferences>(),
    )
}
