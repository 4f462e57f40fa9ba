package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.MissingBikeViewModel

internal object FavoriteBikeDetailFactory : Function2<o.e.b.n.a, o.e.b.k.a, MissingBikeViewModel> {
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): MissingBikeViewModel {
        // The Int bike id and String box number come from params and are passed on unchanged.
        val bikeId = params.a<Int>()
        val boxNumber = params.b<String>()
        val bikeRepository = scope.a<BikeRepository>()
        val userRepository = scope.a<UserRepository>()
        // Their order must match MissingBikeViewModel: both repositories, then id, then box
        // number.
        return MissingBikeViewModel(
            bikeRepository,
            userRepository,
            bikeId,
            boxNumber,
            b.a(scope),
            scope.a<AppPreferences>()
        )
    }
}
