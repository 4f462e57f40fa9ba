package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.ui.setting.TtsSettingViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Uses no definition parameters; argument order must match the TtsSettingViewModel constructor,
 * with androidApplication() passed third.
 */
val TtsSettingViewModelFactory = { scope: org.koin.core.scope.Scope, _: org.koin.core.parameter.DefinitionParameters ->
    TtsSettingViewModel(
        scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
        scope.get<SettingRepository>(SettingRepository::class, null, null),
        scope.androidApplication(),
        scope.get<AppPreferences>(AppPreferences::class, null, null))
}
