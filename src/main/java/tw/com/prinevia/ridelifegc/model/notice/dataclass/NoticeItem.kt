package tw.com.prinevia.ridelifegc.model.notice.dataclass

/**
 * Fields shared by a server notice and a locally stored unread notice.
 */
interface NoticeItem {
    var id: String?
    var type: String?
    var redirectContent: String?
    var createdAt: Long?
}
