/*
 * Queues a one-time background job that marks a notice as read, passing its id under the
 * "NOTICE_ID" input key.
 */
package tw.com.prinevia.ridelifegc.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

class NoticeReadScheduler {

    fun enqueueSetNoticeToRead(noticeId: String?) {
        // A null id enqueues nothing.
        noticeId?.let {
            val request = OneTimeWorkRequest.Builder(OneTimeSetNoticeToReadWorker::class.java)
                .setInputData(workDataOf("NOTICE_ID" to it))
                .build()

            WorkManager.getInstance().enqueue(request)
        }
    }

}
