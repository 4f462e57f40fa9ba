/*
 * Builds an InstallWakeUpViewModel for Koin from two scope lookups; the definition parameters are
 * unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.common.install.OpenInstallService
import tw.com.prinevia.ridelifegc.ui.deeplink.InstallWakeUpViewModel

internal object InstallWakeUpViewModelDefinition: (Scope, DefinitionParameters) -> InstallWakeUpViewModel {
    /**
     * Both dependencies are resolved by type when the view model is created, so the module's
     * bindings for these types decide what is injected.
     */
    override fun invoke(scope: Scope, param: DefinitionParameters) = InstallWakeUpViewModel(
        openInstall = scope.get<OpenInstallService>(),
        storeRepository = scope.get<StoreRepository>()
    )
}
