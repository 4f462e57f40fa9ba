/*
 * Creates a BikeReviewViewModel from a positional bike id and box number, with BikeRepository, the
 * Application and AppPreferences taken from the Koin scope. Arguments are passed in the
 * constructor's order, not the order the values are read.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.BikeReviewViewModel

/**
 * Takes the same params as MissingBikeViewModelFactory, an Int bike id and then a String box number.
 */
internal object BikeReviewViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BikeReviewViewModel> {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): BikeReviewViewModel {
        // For parametersOf(42, "A7"), bikeId is 42 and boxNumber is "A7"; swapping the two makes
        // the typed reads fail.
        val bikeId = params.component1<Int>()
        val boxNumber = params.component2<String>()
        val bikeRepository = scope.get<BikeRepository>()
        return BikeReviewViewModel(
            bikeRepository,
            bikeId,
            boxNumber,
            scope.androidApplication(),
            scope.get<AppPreferences>()
        )
    }
}
