/*
 * Keeps the local store area current as a single WorkManager job. With no stored copy it downloads
 * straight away. Otherwise it first fetches the static version list and compares its storeArea
 * number with the local version.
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

class OneTimeCheckStoreAreaLatestWorker(context: Context, workParams: WorkerParameters) :
    RxWorker(context, workParams), KoinComponent {

    private val staticVersionRepository by inject<StaticVersionRepository>()
    private val areaRepository by inject<AreaRepository>()

    override fun createWork(): Single<Result> {
        // Without a local store area, fetch it; otherwise fetch only when the server has a newer version.
        return areaRepository.getStoreArea()
            ?.let {localStoreArea ->
                staticVersionRepository.fetchStaticVersion()
                    .flatMap { remoteVersion ->
                        if (remoteVersion.storeArea > localStoreArea.version) {
                            fetchRemoteStoreArea()
                        } else {
                            // An equal or lower remote version finishes without fetching the store
                            // area.
                            Single.just(Result.success())
                        }
                    }
            } ?: fetchRemoteStoreArea()

    }

    private fun fetchRemoteStoreArea(): Single<Result> =
        areaRepository
        .observeStoreArea()
        .map { remoteStoreArea ->
            areaRepository.saveStoreArea(remoteStoreArea)
            Result.success()
        }
}
