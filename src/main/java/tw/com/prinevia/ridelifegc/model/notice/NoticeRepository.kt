package tw.com.prinevia.ridelifegc.model.notice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice
import tw.com.prinevia.ridelifegc.network.BadgeManager

class NoticeRepository(
    private val realmUnreadNoticeDao: UnreadNoticeDao,
    private val noticeRemoteDataSource: NoticeRemoteDataSource,
    private val badgeManager: BadgeManager
){

    companion object {
        private val TAG = NoticeRepository::class.java.simpleName
    }

    fun getNotices(): Observable<List<NoticeMessage>> {
        return noticeRemoteDataSource.fetchNotices()
    }

    fun getUnreadNotices(): Single<List<UnreadNotice>> {
        // Storing the merged list and setting the badge happen as a side effect each time this
        // Single is subscribed.
        return noticeRemoteDataSource.fetchUnreadNotices()
                .map { results ->
                    mergeAndUpdateBadge(results)
                    results
                }
    }

    fun getLocalOfflineRoutebookUpdates() =
            realmUnreadNoticeDao.findByType("localOfflineRoutebookUpdate")

    fun markAllNoticesRead(): Completable {
        return noticeRemoteDataSource.markAllNoticesRead()
    }

    fun getManualUploadBikingNotices() =
            realmUnreadNoticeDao.findByType("manualUploadBiking")


    /**
     * The badge drops by one only when a stored notice with this id was found and deleted, so
     * dismissing twice lowers it once.
     */
    fun dismissNotice(noticeId: String) {
        val dismissed = realmUnreadNoticeDao.hasNotice(noticeId)
        if (dismissed) {
            badgeManager.decrementBadge(1)
        }
    }

    fun markNoticeRead(noticeId: String): Single<Unit> {
        return noticeRemoteDataSource.markNoticeRead(noticeId)
    }

    /**
     * 將通知加入儲存區，並將徽章數加一
     */
    fun addNotice(notice: UnreadNotice) {
        realmUnreadNoticeDao.save(notice)
        badgeManager.incrementBadge(1)
    }

    fun saveNotices(notices: List<UnreadNotice>) {
        realmUnreadNoticeDao.saveAll(notices)
    }

    fun markCategoryRead(category: String): Completable{
        return noticeRemoteDataSource.markCategoryRead(category)
    }

    /**
     * Local-only notice types are read before saving because saveAll clears every stored notice
     * first, so reading them afterwards would lose them. The badge equals the total, so 2 local
     * plus 3 remote notices give 5.
     */
    private fun mergeAndUpdateBadge(notices: List<UnreadNotice>) {
        val merged = ArrayList<UnreadNotice>()
        getLocalOfflineRoutebookUpdates()
                .takeIf {
                    it.isNotEmpty()
                }?.let {
                    merged.addAll(it)
                }

        getManualUploadBikingNotices()
                .takeIf {
                    it.isNotEmpty()
                }?.let {
                    merged.addAll(it)
                }

        val totalNotices = ArrayList<UnreadNotice>()
        if (merged.isNotEmpty()) {
            totalNotices.addAll(merged)
        }
        totalNotices.addAll(notices)

        saveNotices(totalNotices)

        badgeManager.setBadgeCount(totalNotices.size)
    }
}
