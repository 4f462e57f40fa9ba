/*
 * Creates a RetrievePasswordWithMailViewModel with a fresh UserModel, the Application and one
 * dependency from the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.retrieve.RetrievePasswordWithMailViewModel

internal object RetrievePasswordWithMailViewModelFactory : Function2<Scope, DefinitionParameters, RetrievePasswordWithMailViewModel> {
    /**
     * UserModel is built here rather than resolved, so each view model gets its own instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrievePasswordWithMailViewModel = RetrievePasswordWithMailViewModel(
        UserModel(),
        scope.androidApplication(),
        scope.get()
    )
}
