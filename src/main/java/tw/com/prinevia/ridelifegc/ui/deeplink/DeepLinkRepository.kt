/*
 * Supplies the login check and the routebook fetch for the link screen. fetchRoutebook asks
 * RoutebookRepository for the routebook with both ids, or fails at once when either id is missing.
 * Each fetched routebook is posted as a sticky RoutebookSelectedEvent. The work is subscribed on
 * the io scheduler and delivered on the main thread.
 */
package tw.com.prinevia.ridelifegc.ui.deeplink

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import tw.com.prinevia.ridelifegc.model.auth.UserModel
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookRepository
import tw.com.prinevia.ridelifegc.common.event.RoutebookSelectedEvent

class DeepLinkRepository {

    private val routebookRepository = RoutebookRepository()

    /**
     * Builds a new UserModel on each call and treats any non-null local user as logged in.
     */
    fun isLoggedIn(): Boolean = UserModel().getLocalUser() != null

    fun fetchRoutebook(routebookId: String?, trackId: String?): Observable<Routebook> {
        // Example: id "5" with track_id null takes the else branch, so the subscriber gets
        // IllegalArgumentException and no event is posted.
        val observable: Observable<Routebook> = if (routebookId != null && trackId != null) {
            // 以routebookId及trackId取得路書
            routebookRepository.getRoutebookWithTrack(routebookId, trackId)
        } else {
            // 缺少routebookId或trackId所以回傳錯誤
            Observable.error(IllegalArgumentException("routebookId or trackId is null"))
        }
        // doOnNext sits before observeOn, so the event is posted on the emitting thread before the
        // item is handed to the main thread.
        return observable.doOnNext(RoutebookEventPublisher)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private object RoutebookEventPublisher : Consumer<Routebook> {

        override fun accept(routebook: Routebook) {
            // A sticky post keeps this event for subscribers that register later and replaces any
            // earlier RoutebookSelectedEvent.
            EventBus.getDefault().postSticky(RoutebookSelectedEvent(routebook))
        }

    }

}
