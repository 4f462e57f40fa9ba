/*
 * Background job that refreshes the locally cached tire data only when needed. With nothing cached
 * it downloads at once. Otherwise it first fetches the static version info and downloads only if
 * the reported bikeTire version is greater than the cached tire's version, so equal or older
 * versions end in success with no download. Downloaded data is saved through the same tire
 * repository before the work reports success.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.staticversion.StaticVersionRepository
import tw.com.prinevia.ridelifegc.model.staticversion.Version
import tw.com.prinevia.ridelifegc.model.tire.TireRepository

class OneTimeCheckTireLatestWorker(
    context: Context,
    workParams: WorkerParameters
) : RxWorker(context, workParams), KoinComponent {

    private val tireRepository: TireRepository by inject()

    private val staticVersionRepository: StaticVersionRepository by inject()

    override fun createWork(): Single<Result> {
        val tire = tireRepository.getCachedTire()
        return if (tire == null) {
            fetchRemoteTire()
        } else {
            // Refetch only when the server reports a newer tire data version
            staticVersionRepository.fetchStaticVersion().flatMap { version: Version ->
                if (version.bikeTire > tire.version) {
                    fetchRemoteTire()
                } else {
                    Single.just(Result.success())
                }
            }
        }
    }

    private fun fetchRemoteTire(): Single<Result> {
        // The save runs inside map, so it happens only after the remote tire arrives; an error
        // from the download skips the save and fails the returned Single.
        return tireRepository.getRemoteTire().map { tire ->
            tireRepository.saveTire(tire)
            Result.success()
        }
    }

}
