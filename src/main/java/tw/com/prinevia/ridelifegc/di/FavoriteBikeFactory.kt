package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.CertificationViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// The first two definition parameters are an Int and a String.
val FavoriteBikeFactory = { scope: o.e.b.n.a, parameters: o.e.b.k.a ->
    CertificationViewModel(scope.a<BikeRepository>(BikeRepository::class, null, null), parameters.a<Int>(), parameters.b<String>(), b.a(scope), scope.a<AppPreferences>(AppPreferences::class, null, null))
}
