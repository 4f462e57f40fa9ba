package tw.com.prinevia.ridelifegc.di

import androidx.core.app.NotificationManagerCompat
import org.koin.android.ext.koin.androidApplication

/**
 * No getSystemService call or cast is made here; the instance comes from NotificationManagerCompat.from.
 */
internal object NotificationManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NotificationManagerCompat> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ): NotificationManagerCompat = NotificationManagerCompat.from(scope.androidApplication())
}
