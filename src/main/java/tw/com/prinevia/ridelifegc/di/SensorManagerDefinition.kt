/*
 * Supplies SensorManager to Koin from the application's sensor system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.hardware.SensorManager
import org.koin.android.ext.koin.androidApplication

internal object SensorManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SensorManager> {
    /**
     * SystemServiceModule registers this as a factory, so it runs on every SensorManager request.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): SensorManager = scope.androidApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
}
