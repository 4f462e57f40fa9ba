package tw.com.prinevia.ridelifegc.ui.notice

import j.a.x0.g_2
import tw.com.prinevia.ridelifegc.model.notice.UnreadNotice

// Ignores the received unread notices.
internal object EmptyNoticeConsumer : g_2<List<UnreadNotice>> {
    /**
     * Left empty: syncReadStatus uses this object only as its success callback.
     */
    override fun a(t: List<UnreadNotice>) {
    }
}
