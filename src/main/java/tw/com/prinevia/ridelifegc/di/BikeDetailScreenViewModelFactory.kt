/*
 * Creates a BikeDetailScreenViewModel from the Koin scope plus one value the caller supplies.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeDetailScreenViewModel

internal object BikeDetailScreenViewModelFactory : Function2<Scope, DefinitionParameters, BikeDetailScreenViewModel> {
    /**
     * The third argument is the caller's first definition parameter, so the caller must supply it
     * with a type the constructor accepts.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BikeDetailScreenViewModel = BikeDetailScreenViewModel(
        scope.androidApplication(),
        scope.get(),
        parameters.component1(),
        scope.get()
    )
}
