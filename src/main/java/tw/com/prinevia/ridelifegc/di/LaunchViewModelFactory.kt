/*
 * Supplies Koin with a LaunchViewModel built from the Android application plus preferences, the
 * install service, the store repository and the work scheduler, each resolved from the calling
 * scope by type with no qualifier.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.LaunchViewModel
import tw.com.prinevia.ridelifegc.worker.WorkScheduler

/**
 * Builds a LaunchViewModel. All five arguments come from scope, with androidApplication() first and
 * WorkScheduler last, matching the constructor.
 */
internal object LaunchViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LaunchViewModel> {
    /**
     * Each call builds a new view model, and the definition parameters are never read; if any of
     * the four types has no definition, scope.get throws and nothing is constructed.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters) = LaunchViewModel(
        scope.androidApplication(),
        scope.get<AppPreferences>(),
        scope.get<OpenInstallService>(),
        scope.get<StoreRepository>(),
        scope.get<WorkScheduler>()
    )
}
