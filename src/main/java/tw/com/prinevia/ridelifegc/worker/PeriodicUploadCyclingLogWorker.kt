/*
 * Uploads stored cycling logs in the background through the injected uploader, and reports success
 * once the upload's Single emits.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.cycling.CyclingLogUploader

class PeriodicUploadCyclingLogWorker(context: Context, workParams: WorkerParameters) :
    RxWorker(context, workParams), KoinComponent {

    companion object {
        const val uploadWorkName: String = "PERIODIC_UPLOAD_CYCLING_LOG"
    }

    /**
     * Resolved from Koin lazily on first access, not when the worker is built.
     */
    private val logRepository: CyclingLogUploader by inject()

    override fun createWork(): Single<Result> {
        // Any emitted value becomes success; errors are not mapped here and go to RxWorker's own
        // handling.
        return logRepository.uploadLogs()
            .map { Result.success() }
    }
}
