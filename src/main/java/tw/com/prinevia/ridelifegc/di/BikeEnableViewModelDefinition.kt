/*
 * Builds a BikeEnableViewModel for Koin from scope lookups plus a bike detail supplied by the
 * caller.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEnableViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object BikeEnableViewModelDefinition: (Scope, DefinitionParameters) -> BikeEnableViewModel {
    /**
     * bikeDetail is read as the first definition parameter, so callers must pass it when they
     * request this view model; the other arguments come from the scope.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = BikeEnableViewModel(
        application = scope.androidApplication(),
        bikeRepository = scope.get<BikeRepository>(),
        bikeDetail = param.component1(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
