package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeDetail
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.ActivationViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * The first definition parameter must be a BikeDetail, passed third; the other arguments come from
 * the scope.
 */
val BikeDetailFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    ActivationViewModel(
        b.a(scope),
        scope.a<BikeRepository>(BikeRepository::class, null, null),
        parameters.a<BikeDetail>(),
        scope.a<AppPreferences>(AppPreferences::class, null, null))
}
