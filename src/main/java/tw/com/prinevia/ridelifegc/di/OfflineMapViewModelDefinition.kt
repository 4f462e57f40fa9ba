/*
 * Builds an OfflineMapViewModel for Koin from the application, an AreaRepository and
 * AppPreferences.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.ui.setting.offlinemap.OfflineMapViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object OfflineMapViewModelDefinition: (Scope, DefinitionParameters) -> OfflineMapViewModel {
    /**
     * The application object fills the context parameter, which gives the view model an
     * application-wide context rather than an Activity.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = OfflineMapViewModel(
        context = scope.androidApplication(),
        areaRepository = scope.get<AreaRepository>(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
