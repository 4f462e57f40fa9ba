/*
 * Creates a StoreQrCodeViewModel from two dependencies in the Koin scope followed by the
 * Application.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.qrcode.StoreQrCodeViewModel

internal object StoreQrCodeViewModelFactory : Function2<Scope, DefinitionParameters, StoreQrCodeViewModel> {
    /**
     * The Application is last here, so the constructor's final parameter must accept it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreQrCodeViewModel = StoreQrCodeViewModel(
        scope.get(),
        scope.get(),
        scope.androidApplication()
    )
}
