/*
 * Koin definition lambda that builds a RemoteImageDataSource from the ImageUploadService and the
 * Android Application, both supplied by the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.ImageUploadService
import tw.com.prinevia.ridelifegc.model.RemoteImageDataSource

object RemoteImageDataSourceDefinition {

    /**
     * androidApplication throws if Koin was started without an Android context.
     */
    val instance = { scope: Scope, _: DefinitionParameters ->
        RemoteImageDataSource(
            service = scope.get<ImageUploadService>(),
            application = scope.androidApplication())
    }
}
