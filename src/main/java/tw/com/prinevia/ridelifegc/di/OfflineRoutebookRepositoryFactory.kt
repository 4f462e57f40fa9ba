/*
 * Koin definition that assembles an OfflineRoutebookRepository from four collaborators looked up
 * in the scope: a LocalRoutebookContentStore, a RoutebookApiClient, a NoticeRepository and an
 * ImageRepository. Definition parameters are not read.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContentStore
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookApiClient
import tw.com.prinevia.ridelifegc.model.routebook.OfflineRoutebookRepository

/**
 * Named arguments are evaluated in the order written, and if any of the four types has no
 * registration Koin throws before the repository is constructed.
 */
object OfflineRoutebookRepositoryFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, OfflineRoutebookRepository> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): OfflineRoutebookRepository =
        OfflineRoutebookRepository(
            localDataSource = p1.get(LocalRoutebookContentStore::class, null, null),
            apiClient = p1.get(RoutebookApiClient::class, null, null),
            noticeRepository = p1.get(NoticeRepository::class, null, null),
            imageRepository = p1.get(ImageRepository::class, null, null),
        )
}
