/*
 * Supplies LocationManager to Koin from the application's location system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.location.LocationManager
import org.koin.android.ext.koin.androidApplication

internal object LocationManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LocationManager> {
    /**
     * Caller parameters are ignored, and the cast to the non-null type throws if the lookup
     * returns null.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): LocationManager = scope.androidApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
