/*
 * Creates a ReceiveBikeViewModel using only scope-resolved dependencies: the bike repository, the
 * Application and AppPreferences.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.favoritebike.ReceiveBikeViewModel

internal object ReceiveBikeViewModelFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ReceiveBikeViewModel> {
    /**
     * The definition parameters are ignored, so values passed through parametersOf have no effect
     * on the model that is built.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, it: org.koin.core.parameter.DefinitionParameters): ReceiveBikeViewModel {
        val bikeRepository = scope.get<BikeRepository>()
        // The bike repository comes first, ahead of androidApplication().
        return ReceiveBikeViewModel(
            bikeRepository,
            scope.androidApplication(),
            scope.get<AppPreferences>()
        )
    }
}
