/*
 * Koin definition that creates a new ForceUpdateViewModel on each call, resolving its
 * PermissionChecker and AppPreferences by type.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.permission.PermissionChecker
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.dialog.ForceUpdateViewModel

/**
 * Builds a ForceUpdateViewModel from scope alone. The PermissionChecker sits between androidApplication()
 * and AppPreferences.
 */
internal object ForceUpdateViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ForceUpdateViewModel> {

    /**
     * The three arguments are positional, so reordering the ForceUpdateViewModel constructor means
     * reordering these lookups to match. The parameter named it is not used.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters) = ForceUpdateViewModel(
        scope.androidApplication(),
        scope.get<PermissionChecker>(),
        scope.get<AppPreferences>()
    )
}
