package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.ui.setting.BikingRecordViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

// Dependencies are looked up in the scope by class, without qualifier or parameters.
val BikingRecordViewModelFactory = { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
    BikingRecordViewModel(
        scope.androidApplication(),
        scope.get<SettingRepository>(SettingRepository::class, null, null),
        scope.get<UserRepository>(UserRepository::class, null, null),
        scope.get<AppPreferences>(AppPreferences::class, null, null)
    )
}
