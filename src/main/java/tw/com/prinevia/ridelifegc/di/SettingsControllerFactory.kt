package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.ui.setting.TtsSettingViewModel
import tw.com.prinevia.ridelifegc.preference.AppPreferences

/**
 * Uses no definition parameters; argument order must match the TtsSettingViewModel constructor,
 * with b.a(scope) passed third.
 */
val SettingsControllerFactory = { scope: o.e.b.n.a, _: o.e.b.k.a ->
    TtsSettingViewModel(
        scope.a<AnalyticsTracker>(AnalyticsTracker::class, null, null),
        scope.a<SettingRepository>(SettingRepository::class, null, null),
        b.a(scope),
        scope.a<AppPreferences>(AppPreferences::class, null, null))
}
