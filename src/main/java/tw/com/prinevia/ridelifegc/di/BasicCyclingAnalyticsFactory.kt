/*
 * Builds a BasicCyclingAnalytics for Koin. The invoke function takes the Android application from
 * the resolving scope, looks up eight more collaborators by class and passes them all to the
 * constructor in order. Definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import org.koin.android.ext.koin.androidApplication
import tw.com.prinevia.ridelifegc.cycling.BasicCyclingAnalytics
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener

/**
 * [BasicCyclingAnalytics] 的建構式
 */
internal object BasicCyclingAnalyticsFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BasicCyclingAnalytics {
    /**
     * Each get call resolves the unqualified definition of that class with no parameters, so every
     * one of these types must be registered in a reachable module. The argument order must match
     * the constructor's parameter order.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): BasicCyclingAnalytics = BasicCyclingAnalytics(
            scope.androidApplication(),
            scope.get<KeepAlive>(KeepAlive::class, null, null),
            scope.get<ActivityManager>(ActivityManager::class, null, null),
            scope.get<HomeStateListener>(HomeStateListener::class, null, null),
            scope.get<AppPreferences>(AppPreferences::class, null, null),
            scope.get<WifiManager>(WifiManager::class, null, null),
            scope.get<TelephonyManager>(TelephonyManager::class, null, null),
            scope.get<ConnectivityManager>(ConnectivityManager::class, null, null),
            scope.get<CyclingLogUploader>(CyclingLogUploader::class, null, null)
    )
}
