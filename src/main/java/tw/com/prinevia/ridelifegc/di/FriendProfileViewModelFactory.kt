package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileViewModel

internal object FriendProfileViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, FriendProfileViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): FriendProfileViewModel {
        // path is the only value taken from params. It goes second, after androidApplication(), to match the
        // FriendProfileViewModel constructor.
        val path = params.component1<String>()
        return FriendProfileViewModel(
            scope.androidApplication(),
            path,
            scope.get<FriendRepository>(),
            scope.get<AppPreferences>()
        )
    }
}
