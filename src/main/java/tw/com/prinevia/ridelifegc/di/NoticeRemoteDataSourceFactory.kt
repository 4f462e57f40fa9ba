package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.notice.NoticeRemoteDataSource

/**
 * The service comes from the scope, and the definition parameters are discarded.
 */
val NoticeRemoteDataSourceFactory: (Scope, DefinitionParameters) -> NoticeRemoteDataSource = { scope, _ ->
    NoticeRemoteDataSource(
        service = scope.get()
    )
}
