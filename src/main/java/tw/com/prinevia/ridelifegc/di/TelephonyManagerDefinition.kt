/*
 * Supplies TelephonyManager to Koin from the application's telephony system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.telephony.TelephonyManager
import org.koin.android.ext.koin.androidApplication

internal object TelephonyManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, TelephonyManager> {
    /**
     * Caller parameters are ignored, and the cast to the non-null type throws if the service
     * lookup returns null.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): TelephonyManager = scope.androidApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
