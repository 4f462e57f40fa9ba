/*
 * Queues one-time background jobs. Four of them check for the latest area, store, store-area and
 * tire data, and they can only be started together through enqueueAll. An advertising load is
 * queued on its own.
 */
package tw.com.prinevia.ridelifegc.worker

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

class WorkScheduler {

    private fun enqueueCheckAreaLatest() {
        val workRequest = OneTimeWorkRequest.Builder(OneTimeCheckAreaLatestWorker::class.java)
            .build()
        // The request has no constraints or input. Enqueuing is not unique, so repeated calls
        // queue duplicate jobs.
        WorkManager.getInstance().enqueue(workRequest)
    }

    private fun enqueueCheckStoreLatest() {
        val workRequest = OneTimeWorkRequest.Builder(OneTimeCheckStoreLatestWorker::class.java)
            .build()
        WorkManager.getInstance().enqueue(workRequest)
    }

    private fun enqueueCheckStoreAreaLatest() {
        val workRequest = OneTimeWorkRequest.Builder(OneTimeCheckStoreAreaLatestWorker::class.java)
            .build()
        WorkManager.getInstance().enqueue(workRequest)
    }

    private fun enqueueCheckTireLatest() {
        val workRequest = OneTimeWorkRequest.Builder(OneTimeCheckTireLatestWorker::class.java)
            .build()
        WorkManager.getInstance().enqueue(workRequest)
    }

    /**
     * Not included in enqueueAll, so callers must queue it separately.
     */
    fun enqueueLoadAdvertising() {
        val workRequest = OneTimeWorkRequest.Builder(OneTimeLoadAdvertisingWorker::class.java)
            .build()
        WorkManager.getInstance().enqueue(workRequest)
    }

    fun enqueueAll() {
        // The four requests are independent, so this call order does not make them run in
        // sequence.
        enqueueCheckAreaLatest()
        enqueueCheckStoreLatest()
        enqueueCheckStoreAreaLatest()
        enqueueCheckTireLatest()
    }

}
