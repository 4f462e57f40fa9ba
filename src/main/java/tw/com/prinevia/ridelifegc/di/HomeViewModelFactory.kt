package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.cycling.RecordRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.store.StoreRepository
import tw.com.prinevia.ridelifegc.model.VersionModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeViewModel

/**
 * Every argument comes from scope. b.a(scope) is passed seventh here, not first as in most
 * factories, so this order must match the HomeViewModel constructor.
 */
internal object HomeViewModelFactory : Function2<o.e.b.n.a, o.e.b.k.a, HomeViewModel> {

    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a) = HomeViewModel(
        scope.a<UserModel>(),
        scope.a<AppPreferences>(),
        scope.a<BikeRepository>(),
        scope.a<NoticeRepository>(),
        scope.a<StoreRepository>(),
        scope.a<UserRepository>(),
        b.a(scope),
        scope.a<RecordRepository>(),
        scope.a<VersionModel>()
    )
}
