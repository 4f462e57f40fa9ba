/*
 * Builds a NoticeRepository from three dependencies resolved by type from the scope; if any of
 * them lacks a binding, Koin throws and no repository is created.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository

val NoticeRepositoryFactory: (Scope, DefinitionParameters) -> NoticeRepository = { scope, _ ->
    NoticeRepository(
        realmUnreadNoticeDao = scope.get(),
        noticeRemoteDataSource = scope.get(),
        badgeManager = scope.get()
    )
}
