package tw.com.prinevia.ridelifegc.model.notice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.api.service.NoticeService
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice

class NoticeRemoteDataSource(private val service: NoticeService) {
    
    fun fetchNotices(): Observable<List<NoticeMessage>> {
        return service.getNotices()
                .map { it.retVal }
    }

    fun fetchUnreadNotices(): Single<List<UnreadNotice>> {
        return service.getUnreadNotices()
                .map { it.retVal }
                .firstOrError()
    }
    
    fun markAllNoticesRead(): Completable {
        return service.markAllNoticesRead()
                .ignoreElement()
    }

    fun markCategoryRead(category: String): Completable{
        // Uses the category overload of the same endpoint that markAllNoticesRead calls.
        return service.getNoticesByCategory(category)
                .ignoreElement()
    }

    fun markNoticeRead(noticeId: String): Single<Unit> {
        // The response body is discarded.
        return service.markNoticeRead(noticeId)
                .map { Unit }
                .firstOrError()
    }
}
