/*
 * Supplies ActivityManager to Koin from the application's activity system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.content.Context
import org.koin.android.ext.koin.androidApplication

internal object ActivityManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ActivityManager> {
    /**
     * Caller parameters are unused, and the cast to the non-null type throws if the service lookup
     * returns null.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): ActivityManager = scope.androidApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
