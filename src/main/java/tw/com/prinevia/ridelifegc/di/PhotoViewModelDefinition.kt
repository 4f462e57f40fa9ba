/*
 * Builds a PhotoViewModel with no dependencies for Koin; the scope and parameters are ignored, and
 * each call constructs a new instance.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.PhotoViewModel

internal object PhotoViewModelDefinition: (Scope, DefinitionParameters) -> PhotoViewModel {
    override fun invoke(scope: Scope, param: DefinitionParameters) = PhotoViewModel()
}
