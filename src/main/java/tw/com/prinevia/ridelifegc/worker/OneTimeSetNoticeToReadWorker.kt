/*
 * Background job that marks one notice as read and then dismisses it through the notice
 * repository, only after the mark call emits; the notice id arrives in the work input data.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.notice.NoticeRepository

class OneTimeSetNoticeToReadWorker(
    context: Context,
    workerParams: WorkerParameters
) : RxWorker(context, workerParams), KoinComponent {

    companion object {
        /**
         * Callers must put the notice id under this key when building the work input.
         */
        const val NOTICE_ID_KEY = "NOTICE_ID"
    }

    private val noticeRepository: NoticeRepository by inject()

    override fun createWork(): Single<Result> {
        val id = inputData.getString(NOTICE_ID_KEY) ?: ""
        return noticeRepository.markNoticeRead(id).map {
            noticeRepository.dismissNotice(id)
            Result.success()
        }
    }
}
