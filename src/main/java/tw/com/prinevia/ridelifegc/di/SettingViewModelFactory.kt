/*
 * Creates a SettingViewModel from the Application and seven dependencies resolved from the Koin
 * scope, and ignores any caller parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.setting.SettingViewModel

internal object SettingViewModelFactory : Function2<Scope, DefinitionParameters, SettingViewModel> {
    /**
     * The seven get() calls differ only by the constructor parameter type each one fills.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel = SettingViewModel(
        scope.androidApplication(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
