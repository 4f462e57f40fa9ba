package tw.com.prinevia.ridelifegc.model.notice

import io.reactivex.Observable
import tw.com.prinevia.ridelifegc.api.service.NoticeService
import tw.com.prinevia.ridelifegc.model.base.BaseApiModel

/**
 * Sends a ride appeal; the response body is dropped.
 */
class NoticeModel : BaseApiModel<NoticeService>(NoticeService::class.java) {

    fun sendAppeal(id: String?, content: String?): Observable<Unit> {
        return api.appeal(id, content)
                .map { Unit }
    }
}
