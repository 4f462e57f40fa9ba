/*
 * Koin definition lambda that builds an ImageRepository whose only dependency, the
 * RemoteImageDataSource, is resolved from the scope and must be registered.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.RemoteImageDataSource

object ImageRepositoryDefinition {

    val instance = { scope: Scope, _: DefinitionParameters ->
        ImageRepository(
            remoteImageDataSource = scope.get<RemoteImageDataSource>()
        )
    }
}
