/*
 * Declares a store for unread notices: save one or many, look up by type or id, and clear.
 */
package tw.com.prinevia.ridelifegc.model.notice

import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice

/**
 * Local store of unread notices.
 */
interface UnreadNoticeDao {
    fun save(notice: UnreadNotice)
    fun findByType(type: String): List<UnreadNotice>
    fun saveAll(notices: List<UnreadNotice>)
    fun clear()
    fun hasNotice(noticeId: String): Boolean
}
