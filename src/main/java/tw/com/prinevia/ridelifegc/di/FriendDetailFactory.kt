package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordSource
import tw.com.prinevia.ridelifegc.ui.friend.BestRecordViewModel

/**
 * Builds a BestRecordViewModel from a String user and a BestRecordSource taken from params.
 */
internal object FriendDetailFactory : Function2<o.e.b.n.a, o.e.b.k.a, BestRecordViewModel> {
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): BestRecordViewModel {
        // The user here is typed as a String, not a User object.
        val user = params.a<String>()
        val source = params.b<BestRecordSource>()
        return BestRecordViewModel(
            b.a(scope),
            user,
            source,
            scope.a<AppPreferences>()
        )
    }
}
