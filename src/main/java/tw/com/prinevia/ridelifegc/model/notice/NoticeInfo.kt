package tw.com.prinevia.ridelifegc.model.notice

/**
 * What a tapped notice or push message carries for NoticeViewModel.handleMessage: its id, its
 * type and the type-dependent redirect content.
 */
interface NoticeInfo {
    val id: String
    val type: String
    val redirectContent: String
}
