package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// Dependencies are looked up in the scope by class, without qualifier or parameters.
val SettingViewFactory = { scope: o.e.b.n.a, _: o.e.b.k.a ->
    BikingRecordViewModel(
        b.a(scope),
        scope.a<SettingRepository>(SettingRepository::class, null, null),
        scope.a<UserRepository>(UserRepository::class, null, null),
        scope.a<AppPreferences>(AppPreferences::class, null, null)
    )
}
