/*
 * Builds a NewsRepository whose remote news source is resolved from the scope, and caller
 * parameters are discarded.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.news.NewsRepository

val NewsRepositoryFactory: (Scope, DefinitionParameters) -> NewsRepository = { scope, _ ->
    NewsRepository(
            remoteNewsDataSource = scope.get()
    )
}
