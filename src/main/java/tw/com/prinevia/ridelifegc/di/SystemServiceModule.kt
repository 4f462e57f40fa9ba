package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.app.DownloadManager
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.core.app.u
import o.e.b.f.b
import o.e.b.f.e
import o.e.b.f.f_2
import o.e.b.j.a

/**
 * Registers nine system-service definitions. None reads parameters and none looks up another, so
 * each block stands alone.
 */
internal object SystemServiceModule : Function1<a, Unit> {
    // 將各項系統服務以 factory 方式註冊
    override fun invoke(module: a) {
        // The type argument, the class passed here and the definition's return type all name the
        // same manager, as in each block below.
        val downloadManager = b<DownloadManager>(null, null, DownloadManager::class)
        downloadManager.a(DownloadManagerDefinition)
        downloadManager.a(e.Factory)
        // The entry is added to module only after its definition and e.Factory have been set on
        // it.
        module.a(downloadManager, f_2(false, false))

        val sensorManager = b<SensorManager>(null, null, SensorManager::class)
        sensorManager.a(SensorManagerDefinition)
        sensorManager.a(e.Factory)
        module.a(sensorManager, f_2(false, false))

        val locationManager = b<LocationManager>(null, null, LocationManager::class)
        locationManager.a(LocationManagerDefinition)
        locationManager.a(e.Factory)
        module.a(locationManager, f_2(false, false))

        val powerManager = b<PowerManager>(null, null, PowerManager::class)
        powerManager.a(PowerManagerDefinition)
        powerManager.a(e.Factory)
        module.a(powerManager, f_2(false, false))

        // This entry is keyed by u rather than by a framework manager class, so it must be
        // requested as u.
        val notificationManager = b<u>(null, null, u::class)
        notificationManager.a(NotificationManagerDefinition)
        notificationManager.a(e.Factory)
        module.a(notificationManager, f_2(false, false))

        val activityManager = b<ActivityManager>(null, null, ActivityManager::class)
        activityManager.a(ActivityManagerDefinition)
        activityManager.a(e.Factory)
        module.a(activityManager, f_2(false, false))

        // Its definition is the only one that reads applicationContext.
        val wifiManager = b<WifiManager>(null, null, WifiManager::class)
        wifiManager.a(WifiManagerDefinition)
        wifiManager.a(e.Factory)
        module.a(wifiManager, f_2(false, false))

        val connectivityManager = b<ConnectivityManager>(null, null, ConnectivityManager::class)
        connectivityManager.a(ConnectivityManagerDefinition)
        connectivityManager.a(e.Factory)
        module.a(connectivityManager, f_2(false, false))

        val telephonyManager = b<TelephonyManager>(null, null, TelephonyManager::class)
        telephonyManager.a(TelephonyManagerDefinition)
        telephonyManager.a(e.Factory)
        module.a(telephonyManager, f_2(false, false))
    }
}
