package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.FriendProfileViewModel

internal object FriendListFactory : Function2<o.e.b.n.a, o.e.b.k.a, FriendProfileViewModel> {
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): FriendProfileViewModel {
        // path is the only value taken from params. It goes second, after b.a(scope), to match the
        // FriendProfileViewModel constructor.
        val path = params.a<String>()
        return FriendProfileViewModel(
            b.a(scope),
            path,
            scope.a<FriendRepository>(),
            scope.a<AppPreferences>()
        )
    }
}
