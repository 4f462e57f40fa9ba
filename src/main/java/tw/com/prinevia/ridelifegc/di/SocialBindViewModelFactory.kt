/*
 * Creates a SocialBindViewModel from a new UserModel, one caller-supplied value and dependencies
 * from the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.bind.SocialBindViewModel

internal object SocialBindViewModelFactory : Function2<Scope, DefinitionParameters, SocialBindViewModel> {
    /**
     * The caller's first definition parameter fills the third position and must be supplied, and
     * the Application goes fifth.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SocialBindViewModel = SocialBindViewModel(
        UserModel(),
        scope.get(),
        parameters.component1(),
        scope.get(),
        scope.androidApplication(),
        scope.get()
    )
}
