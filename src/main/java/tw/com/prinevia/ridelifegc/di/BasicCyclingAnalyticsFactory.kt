package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.cycling.BasicCyclingAnalytics
import tw.com.prinevia.ridelifegc.keepalive.KeepAlive
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader
import tw.com.prinevia.ridelifegc.preference.AppPreferences
import tw.com.prinevia.ridelifegc.ui.home.HomeStateListener

/**
 * [BasicCyclingAnalytics] 的建構式
 */
internal object BasicCyclingAnalyticsFactory : (o.e.b.n.a, o.e.b.k.a) -> BasicCyclingAnalytics {
    /**
     * Nine positional arguments that must stay in the BasicCyclingAnalytics constructor's order.
     * The list is identical to the one in DetailedCyclingAnalyticsFactory, and a change made here
     * is not carried over there. Each call builds a new instance.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): BasicCyclingAnalytics = BasicCyclingAnalytics(
            b.a(scope),
            scope.a<KeepAlive>(KeepAlive::class, null, null),
            scope.a<ActivityManager>(ActivityManager::class, null, null),
            scope.a<HomeStateListener>(HomeStateListener::class, null, null),
            scope.a<AppPreferences>(AppPreferences::class, null, null),
            scope.a<WifiManager>(WifiManager::class, null, null),
            scope.a<TelephonyManager>(TelephonyManager::class, null, null),
            scope.a<ConnectivityManager>(ConnectivityManager::class, null, null),
            scope.a<CyclingLogUploader>(CyclingLogUploader::class, null, null)
    )
}
