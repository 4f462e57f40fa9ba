package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository
import tw.com.prinevia.ridelifegc.model.routebook.LocalRoutebookContentStore
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookApiClient
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository2

/**
 * All four lookups must succeed. They run in the written order (local store, API client, notices,
 * images), and the second argument is never read.
 */
object RouteBookStoreFactory : Function2<o.e.b.n.a, o.e.b.k.a, RoutebookRepository2> {
    // Dependencies are resolved from the scope without qualifier or parameters.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RoutebookRepository2 =
        RoutebookRepository2(
            localDataSource = p1.a(LocalRoutebookContentStore::class, null, null),
            apiClient = p1.a(RoutebookApiClient::class, null, null),
            noticeRepository = p1.a(NoticeRepository::class, null, null),
            imageRepository = p1.a(ImageRepository::class, null, null),
        )
}
