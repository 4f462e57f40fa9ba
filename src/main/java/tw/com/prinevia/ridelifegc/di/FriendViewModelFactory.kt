package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.User
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.model.honor.HonorRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.FriendViewModel

/**
 * Builds a FriendViewModel for one User. Only the User comes from params; everything else comes
 * from scope.
 */
internal object FriendViewModelFactory : Function2<o.e.b.n.a, o.e.b.k.a, FriendViewModel> {
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): FriendViewModel {
        val user = params.a<User>()
        val application = b.a(scope)
        // Arguments are positional, so this order must match the FriendViewModel constructor.
        return FriendViewModel(
            application,
            user,
            scope.a<FriendRepository>(),
            scope.a<HonorRepository>(),
            scope.a<AppPreferences>()
        )
    }
}
