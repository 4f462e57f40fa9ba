/*
 * Supplies ConnectivityManager to Koin from the application's connectivity system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.net.ConnectivityManager
import org.koin.android.ext.koin.androidApplication

internal object ConnectivityManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ConnectivityManager> {
    /**
     * Caller parameters are ignored, and the cast to the non-null type throws if the service
     * lookup returns null.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): ConnectivityManager = scope.androidApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
