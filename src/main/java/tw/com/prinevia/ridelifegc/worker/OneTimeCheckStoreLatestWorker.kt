/*
 * Refreshes the locally stored store data once per WorkManager run. It fetches the data when none
 * is loaded or when the server's static version for store exceeds the local one. It saves the
 * result before reporting success.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository
import tw.com.prinevia.ridelifegc.model.store.StoreRepository

class OneTimeCheckStoreLatestWorker(context: Context, workParams: WorkerParameters) :
    RxWorker(context, workParams), KoinComponent {

    /**
     * Both repositories are injected lazily by Koin, so neither is resolved until createWork first
     * reads it.
     */
    private val staticVersionRepository by inject<StaticVersionRepository>()
    private val storeRepository by inject<StoreRepository>()

    // Without a local store, fetch it; otherwise fetch only when the server has a newer version.
    override fun createWork(): Single<Result> =
        storeRepository.loadStore()
            ?.let {localStore ->
                staticVersionRepository.fetchStaticVersion()
                    .flatMap { remoteVersion ->
                        if (remoteVersion.store > localStore.version) {
                            fetchRemoteStore()
                        } else {
                            Single.just(Result.success())
                        }
                    }
            } ?: fetchRemoteStore()

    private fun fetchRemoteStore(): Single<Result> =
        storeRepository
            .fetchStore()
            .map { remoteStore ->
                storeRepository.saveStore(remoteStore)
                // Reached only after saveStore returns. If fetchStore errors, nothing is saved and
                // the Single carries the error instead of a Result.
                Result.success()
            }
}
