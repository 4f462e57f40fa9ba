/*
 * Creates a SignedBindPhoneViewModel from a new UserModel, the Application and one dependency from
 * the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.ui.auth.bind.SignedBindPhoneViewModel

internal object SignedBindPhoneViewModelFactory : Function2<Scope, DefinitionParameters, SignedBindPhoneViewModel> {
    /**
     * The UserModel is created on each call rather than taken from the container, so no other view
     * model holds the same instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignedBindPhoneViewModel = SignedBindPhoneViewModel(
        UserModel(),
        scope.androidApplication(),
        scope.get()
    )
}
