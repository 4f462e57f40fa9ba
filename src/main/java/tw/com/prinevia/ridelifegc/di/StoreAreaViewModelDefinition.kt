/*
 * Builds a StoreAreaViewModel for Koin, combining the application with AreaRepository,
 * StoreRepository and AppPreferences from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.ui.store.StoreAreaViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object StoreAreaViewModelDefinition: (Scope, DefinitionParameters) -> StoreAreaViewModel {
    /**
     * Each lookup names its type explicitly, so if AreaRepository, StoreRepository or
     * AppPreferences is undeclared, Koin cannot build the view model. The parameters are ignored.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = StoreAreaViewModel(
        application = scope.androidApplication(),
        areaRepository = scope.get<AreaRepository>(),
        storeRepository = scope.get<StoreRepository>(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
