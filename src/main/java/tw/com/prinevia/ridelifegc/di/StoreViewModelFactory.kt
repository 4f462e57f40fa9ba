/*
 * Creates a StoreViewModel from the Application and three dependencies resolved from the Koin
 * scope by parameter type.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.store.StoreViewModel

internal object StoreViewModelFactory : Function2<Scope, DefinitionParameters, StoreViewModel> {
    /**
     * Caller parameters are not read, so any that are passed are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StoreViewModel = StoreViewModel(
        scope.androidApplication(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
