/*
 * Returns a new RealmUnreadNoticeDataSource each time it is invoked; the source needs no
 * dependencies, so the scope and the parameters are both ignored.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.notice.RealmUnreadNoticeDataSource

val RealmUnreadNoticeDataSourceFactory: (Scope, DefinitionParameters) -> RealmUnreadNoticeDataSource =
        { _, _ ->
            RealmUnreadNoticeDataSource()
        }
