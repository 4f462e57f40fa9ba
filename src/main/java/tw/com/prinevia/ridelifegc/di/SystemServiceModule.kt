package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.app.DownloadManager
import android.hardware.SensorManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import org.koin.core.module.Module

/**
 * Registers nine system-service definitions. None reads parameters and none looks up another, so
 * each block stands alone.
 */
internal object SystemServiceModule : Function1<Module, Unit> {
    // 將各項系統服務以 factory 方式註冊
    override fun invoke(module: Module) {
        // The type argument and the definition's return type name the same manager.
        module.factory<DownloadManager>(definition = DownloadManagerDefinition)
        module.factory<SensorManager>(definition = SensorManagerDefinition)

        module.factory<LocationManager>(definition = LocationManagerDefinition)

        module.factory<PowerManager>(definition = PowerManagerDefinition)

        // This entry is keyed by NotificationManagerCompat rather than by a framework manager class,
        // so it must be requested as NotificationManagerCompat.
        module.factory<NotificationManagerCompat>(definition = NotificationManagerDefinition)

        module.factory<ActivityManager>(definition = ActivityManagerDefinition)

        // Its definition is the only one that reads applicationContext.
        module.factory<WifiManager>(definition = WifiManagerDefinition)

        module.factory<ConnectivityManager>(definition = ConnectivityManagerDefinition)

        module.factory<TelephonyManager>(definition = TelephonyManagerDefinition)
    }
}
