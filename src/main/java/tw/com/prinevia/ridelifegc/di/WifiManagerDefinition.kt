/*
 * Supplies WifiManager to Koin from the wifi system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.net.wifi.WifiManager
import org.koin.android.ext.koin.androidApplication

internal object WifiManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, WifiManager> {
    /**
     * Unlike the other definitions, the lookup goes through the application's applicationContext.
     * Parameters are ignored, and a null result makes the cast throw.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): WifiManager = scope.androidApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
}
