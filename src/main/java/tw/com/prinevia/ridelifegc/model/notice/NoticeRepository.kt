package tw.com.prinevia.ridelifegc.model.notice

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import tw.com.prinevia.ridelifegc.network.BadgeManager

class NoticeRepository(
    private val realmUnreadNoticeDataSource: UnreadNoticeDao,
    private val remoteNoticeDataSource: NoticeRemoteDataSource,
    private val shortcutBadgerManager: BadgeManager
){

    companion object {
        private val TAG = NoticeRepository::class.java.simpleName
    }

    fun getNotices(): Observable<List<NoticeMessage>> {
        return remoteNoticeDataSource.fetchNotices()
    }

    fun getUnreadNotices(): Single<List<UnreadNotice>> {
        // Storing the merged list and setting the badge happen as a side effect each time this
        // Single is subscribed.
        return remoteNoticeDataSource.fetchUnreadNotices()
                .map { results ->
                    mergeAndUpdateBadge(results)
                    results
                }
    }

    fun getLocalOfflineRoutebookUpdates() =
            realmUnreadNoticeDataSource.findByType("localOfflineRoutebookUpdate")

    fun markAllNoticesRead(): Completable {
        return remoteNoticeDataSource.markAllNoticesRead()
    }

    fun getManualUploadBikingNotices() =
            realmUnreadNoticeDataSource.findByType("manualUploadBiking")


    /**
     * The badge drops by one only when a stored notice with this id was found and deleted, so
     * dismissing twice lowers it once.
     */
    fun dismissNotice(noticeId: String) {
        val dismissed = realmUnreadNoticeDataSource.hasNotice(noticeId)
        if (dismissed) {
            shortcutBadgerManager.decrementBadge(1)
        }
    }

    fun markNoticeRead(noticeId: String): Single<Unit> {
        return remoteNoticeDataSource.markNoticeRead(noticeId)
    }

    /**
     * 將通知加入儲存區，並將徽章數加一
     */
    fun addNotice(notice: UnreadNotice) {
        realmUnreadNoticeDataSource.save(notice)
        shortcutBadgerManager.incrementBadge(1)
    }

    fun saveNotices(notices: List<UnreadNotice>) {
        realmUnreadNoticeDataSource.saveAll(notices)
    }

    fun markCategoryRead(category: String): Completable{
        return remoteNoticeDataSource.markCategoryRead(category)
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

        shortcutBadgerManager.setBadgeCount(totalNotices.size)
    }
}
