/*
 * A Koin definition that builds BikeEditViewModel: the bike comes from the first definition
 * parameter, and every other dependency is resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeEditViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object BikeEditViewModelDefinition: (Scope, DefinitionParameters) -> BikeEditViewModel {
    /**
     * imageRepository's type is inferred from the constructor parameter, so the scope must hold a
     * definition of exactly that type.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = BikeEditViewModel(
        bike = param.component1(),
        bikeRepository = scope.get<BikeRepository>(),
        imageRepository = scope.get(),
        application = scope.androidApplication(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
