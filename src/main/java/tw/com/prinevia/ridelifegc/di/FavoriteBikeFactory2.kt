package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel

/**
 * Takes the same params as FavoriteBikeDetailFactory, an Int bike id and then a String box number.
 */
internal object FavoriteBikeFactory2 : Function2<o.e.b.n.a, o.e.b.k.a, BikeReviewViewModel> {
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): BikeReviewViewModel {
        val bikeId = params.a<Int>()
        val boxNumber = params.b<String>()
        val bikeRepository = scope.a<BikeRepository>()
        // Unlike MissingBikeViewModel, this view model takes no UserRepository.
        return BikeReviewViewModel(
            bikeRepository,
            bikeId,
            boxNumber,
            b.a(scope),
            scope.a<AppPreferences>()
        )
    }
}
