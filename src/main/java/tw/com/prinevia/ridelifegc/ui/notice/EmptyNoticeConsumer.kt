/*
 * A singleton subscriber callback that discards each unread-notice list, for streams run only for
 * their side effects.
 */
package tw.com.prinevia.ridelifegc.ui.notice

import io.reactivex.functions.Consumer
import tw.com.prinevia.ridelifegc.model.notice.dataclass.UnreadNotice

// Ignores the received unread notices.
internal object EmptyNoticeConsumer : Consumer<List<UnreadNotice>> {
    override fun accept(t: List<UnreadNotice>) {
    }
}
