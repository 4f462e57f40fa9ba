/*
 * Supplies DownloadManager to Koin from the application's download system service.
 */
package tw.com.prinevia.ridelifegc.di

import android.app.DownloadManager
import android.content.Context
import org.koin.android.ext.koin.androidApplication

internal object DownloadManagerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, DownloadManager> {
    /**
     * The return type is inferred from the cast, and caller parameters are ignored.
     */
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.DefinitionParameters,
    ) = scope.androidApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
}
