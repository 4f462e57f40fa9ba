package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeViewModel

/**
 * Every ReceiveBikeViewModel argument comes from scope, and none comes from params.
 */
internal object FavoriteBikeListFactory : Function2<o.e.b.n.a, o.e.b.k.a, ReceiveBikeViewModel> {
    override fun invoke(scope: o.e.b.n.a, it: o.e.b.k.a): ReceiveBikeViewModel {
        val bikeRepository = scope.a<BikeRepository>()
        // The bike repository comes first, ahead of b.a(scope).
        return ReceiveBikeViewModel(
            bikeRepository,
            b.a(scope),
            scope.a<AppPreferences>()
        )
    }
}
