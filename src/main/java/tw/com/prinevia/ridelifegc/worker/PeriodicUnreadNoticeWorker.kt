/*
 * Background job that asks the notice repository for unread notices and reports success once they
 * arrive, without using the returned list itself.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository

class PeriodicUnreadNoticeWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams), KoinComponent {

    private val noticeRepository: NoticeRepository by inject()

    override fun createWork(): Single<Result> {
        // An error from the request fails the work instead of succeeding.
        return noticeRepository.getUnreadNotices().map { Result.success() }
    }

}
