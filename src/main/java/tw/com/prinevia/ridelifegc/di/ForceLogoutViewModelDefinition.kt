/*
 * Provides the Koin view model definition for ForceLogoutViewModel, which gets the Application
 * along with two lookups from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.dialog.ForceLogoutViewModel
import tw.com.prinevia.ridelifegc.util.DataCleaner
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Koin factory for ForceLogoutViewModel. Its DataCleaner comes from the scope, and definition
 * parameters are ignored.
 */
internal object ForceLogoutViewModelDefinition: (Scope, DefinitionParameters) -> ForceLogoutViewModel {
    /**
     * Named arguments make the lookup order irrelevant to the constructor. If DataCleaner or
     * AppPreferences has no definition, Koin throws when this view model is resolved.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = ForceLogoutViewModel(
        application = scope.androidApplication(),
        appDataCleaner = scope.get<DataCleaner>(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
