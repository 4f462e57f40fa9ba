/*
 * Creates a BikeFrameViewModel from the Koin scope and reads no caller parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeFrameViewModel

internal object BikeFrameViewModelFactory : Function2<Scope, DefinitionParameters, BikeFrameViewModel> {
    /**
     * The Application comes first, then two dependencies resolved by the constructor's parameter
     * types.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BikeFrameViewModel = BikeFrameViewModel(
        scope.androidApplication(),
        scope.get(),
        scope.get()
    )
}
