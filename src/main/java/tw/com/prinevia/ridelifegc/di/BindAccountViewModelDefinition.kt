/*
 * Builds a BindAccountViewModel for Koin; the definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.bind.BindAccountViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

internal object BindAccountViewModelDefinition: (Scope, DefinitionParameters) -> BindAccountViewModel {
    /**
     * UserModel is constructed here rather than resolved, so each view model built gets a fresh
     * instance and no Koin binding for UserModel is needed.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = BindAccountViewModel(
        mUserModel = UserModel(),
        application = scope.androidApplication(),
        sharedPreference = scope.get<AppPreferences>()
    )
}
