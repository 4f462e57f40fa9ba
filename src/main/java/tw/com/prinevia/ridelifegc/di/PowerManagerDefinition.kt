/*
 * Supplies PowerManager to Koin from the application's power system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.os.PowerManager
import org.koin.android.ext.koin.androidApplication

internal object PowerManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, PowerManager> {
    /**
     * Caller parameters are ignored, and the non-null cast throws if the lookup returns null.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): PowerManager = scope.androidApplication().getSystemService(Context.POWER_SERVICE) as PowerManager
}
