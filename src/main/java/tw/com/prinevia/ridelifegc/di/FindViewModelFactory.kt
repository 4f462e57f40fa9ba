/*
 * Koin definition that builds a new FindViewModel on each call, resolving AppPreferences and
 * DlineRepository by type from the calling scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.dline.DlineRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.FindViewModel

/**
 * Builds a FindViewModel. Here androidApplication() is passed last, after AppPreferences and
 * DlineRepository.
 */
internal object FindViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FindViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): FindViewModel {
        // The arguments are positional, so they must follow the FindViewModel constructor's order.
        // The definition parameters are never read.
        return FindViewModel(
            scope.get<AppPreferences>(),
            scope.get<DlineRepository>(),
            scope.androidApplication()
        )
    }
}
