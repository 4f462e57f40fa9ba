/*
 * Builds an ActivationViewModel for Koin from a scope and definition parameters. It pairs services
 * held in the scope with one value the caller supplies.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.ActivationViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * The first definition parameter must be a BikeDetail. The repository and preferences are looked
 * up by class without a qualifier, and the application comes from the scope.
 */
val ActivationViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    ActivationViewModel(
        scope.androidApplication(),
        scope.get<BikeRepository>(BikeRepository::class, null, null),
        parameters.component1<BikeDetail>(),
        scope.get<AppPreferences>(AppPreferences::class, null, null))
}
