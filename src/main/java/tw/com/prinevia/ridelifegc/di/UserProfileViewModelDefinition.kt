/*
 * Builds a UserProfileViewModel for Koin from the application, an AreaRepository and
 * AppPreferences.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.ui.profile.UserProfileViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object UserProfileViewModelDefinition: (Scope, DefinitionParameters) -> UserProfileViewModel {
    /**
     * Nothing is read from the definition parameters, so callers need pass none;
     * scope.androidApplication() requires Koin to have been started with an Android context.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = UserProfileViewModel(
        application = scope.androidApplication(),
        areaRepository = scope.get<AreaRepository>(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
