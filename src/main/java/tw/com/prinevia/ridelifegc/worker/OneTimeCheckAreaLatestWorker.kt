/*
 * Keeps the locally stored area up to date as one WorkManager job built on RxJava. It reads the
 * local copy first. It fetches and saves the area only when that copy is missing or older than the
 * server's static version. Each path that succeeds ends in a Single of Result.success().
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.area.AreaRepository
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository

class OneTimeCheckAreaLatestWorker(context: Context, workerParams: WorkerParameters) :
    RxWorker(context, workerParams), KoinComponent {

    /**
     * Resolved lazily through Koin, so the lookup happens on first use inside createWork.
     */
    private val staticVersionRepository by inject<StaticVersionRepository>()
    private val areaRepository by inject<AreaRepository>()

    override fun createWork(): Single<Result> {
        // Without a local area, fetch it; otherwise fetch only when the server has a newer version.
        return areaRepository.getArea()
            ?.let { localArea ->

                staticVersionRepository.fetchStaticVersion()
                    .flatMap { remoteVersion ->
                        if (remoteVersion.area > localArea.version) {
                            // For example, remote 5 against local 4 refetches, while 4 against 4
                            // falls to the else branch.
                            fetchRemoteArea()
                        } else {
                            Single.just(Result.success())
                        }
                    }
            } ?: fetchRemoteArea()
    }

    private fun fetchRemoteArea(): Single<Result> =
        areaRepository
            .observeArea()
            .map { remoteArea ->
                // Update local repository
                areaRepository.saveArea(remoteArea)
                Result.success()
            }

}
