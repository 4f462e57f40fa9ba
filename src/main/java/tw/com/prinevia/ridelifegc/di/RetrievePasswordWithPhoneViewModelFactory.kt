/*
 * Creates a RetrievePasswordWithPhoneViewModel from a new UserModel, the Application and one
 * dependency resolved from the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.retrieve.RetrievePasswordWithPhoneViewModel

internal object RetrievePasswordWithPhoneViewModelFactory : Function2<Scope, DefinitionParameters, RetrievePasswordWithPhoneViewModel> {
    /**
     * Each call constructs its own UserModel instead of taking one from the container.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrievePasswordWithPhoneViewModel = RetrievePasswordWithPhoneViewModel(
        UserModel(),
        scope.androidApplication(),
        scope.get()
    )
}
