package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.net.wifi.WifiManager
import o.e.a.d.b.b

/**
 * Only this definition goes through applicationContext before calling getSystemService, unlike the
 * other managers here.
 */
internal object WifiManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, WifiManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): WifiManager = b.a(scope).applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
