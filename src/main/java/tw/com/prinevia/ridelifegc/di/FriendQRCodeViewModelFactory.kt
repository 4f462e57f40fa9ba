package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.remote.news.BitmapEncoder
import tw.com.prinevia.ridelifegc.ui.qrcode.FriendQRCodeViewModel
import org.koin.android.ext.koin.androidApplication

internal object FriendQRCodeViewModelFactory : (Scope, DefinitionParameters) -> FriendQRCodeViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): FriendQRCodeViewModel {
        val userRepository: UserRepository = scope.get()

        val encoder: BitmapEncoder = scope.get()

        // The Application is passed as the view model's application argument, so it lives as long as
        // the process rather than any Activity.
        val application = scope.androidApplication()

        return FriendQRCodeViewModel(
            userRepository = userRepository,
            qrCodeEncoder = encoder,
            application = application
        )
    }
}
