/*
 * Creates a MissingBikeViewModel from a caller-given Int bike id and String box number, the same
 * pair BikeReviewViewModelFactory reads. The bike and user repositories, the Application and
 * AppPreferences come from the Koin scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.MissingBikeViewModel

internal object MissingBikeViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MissingBikeViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): MissingBikeViewModel {
        // Both parameters are read by position before any scope lookup, so a missing or mistyped
        // id or box number fails first.
        val bikeId = params.component1<Int>()
        val boxNumber = params.component2<String>()
        val bikeRepository = scope.get<BikeRepository>()
        val userRepository = scope.get<UserRepository>()
        return MissingBikeViewModel(
            bikeRepository,
            userRepository,
            bikeId,
            boxNumber,
            scope.androidApplication(),
            scope.get<AppPreferences>()
        )
    }
}
