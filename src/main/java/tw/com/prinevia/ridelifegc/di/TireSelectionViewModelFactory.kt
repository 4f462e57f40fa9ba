/*
 * Creates a TireSelectionViewModel from scope dependencies, the Application and one value the
 * caller supplies.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.favoritebike.TireSelectionViewModel

internal object TireSelectionViewModelFactory : Function2<Scope, DefinitionParameters, TireSelectionViewModel> {
    /**
     * The caller's first definition parameter fills the second position, and creation fails if the
     * caller passed none.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TireSelectionViewModel = TireSelectionViewModel(
        scope.get(),
        parameters.component1(),
        scope.androidApplication(),
        scope.get()
    )
}
