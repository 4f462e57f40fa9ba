/*
 * Creates a FriendViewModel for one User passed as the only definition parameter. It combines that
 * User with the Application and with the friend, honor and preference dependencies resolved from
 * the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.FriendViewModel

internal object FriendViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FriendViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): FriendViewModel {
        // Only the first parameter is read, and it must be a User; a call made without parameters
        // fails here, before any scope lookup.
        val user = params.component1<User>()
        val application = scope.androidApplication()
        return FriendViewModel(
            application,
            user,
            scope.get<FriendRepository>(),
            scope.get<HonorRepository>(),
            scope.get<AppPreferences>()
        )
    }
}
