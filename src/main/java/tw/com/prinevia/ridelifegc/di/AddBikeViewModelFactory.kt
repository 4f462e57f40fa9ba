/*
 * Creates an AddBikeViewModel from the Koin scope on each call.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.favoritebike.AddBikeViewModel

internal object AddBikeViewModelFactory : Function2<Scope, DefinitionParameters, AddBikeViewModel> {
    /**
     * Each get() resolves the type of the constructor parameter at its position, and creation
     * fails if that type is not registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddBikeViewModel = AddBikeViewModel(
        scope.androidApplication(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
