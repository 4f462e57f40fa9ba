package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.favoritebike.BikeRepository
import tw.com.prinevia.ridelifegc.ui.favoritebike.WarrantyCardViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// The first two definition parameters are an Int and a String.
val WarrantyCardViewModelFactory = { scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.DefinitionParameters ->
    WarrantyCardViewModel(
        scope.get<BikeRepository>(BikeRepository::class, null, null),
        parameters.component1<Int>(),
        parameters.component2<String>(),
        scope.androidApplication(),
        scope.get<AppPreferences>(AppPreferences::class, null, null)
    )
}
