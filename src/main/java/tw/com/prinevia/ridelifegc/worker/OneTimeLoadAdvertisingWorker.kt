/*
 * Background job that syncs stored advertisings with the server's list. After fetching the list it
 * first deletes local entries whose id the server no longer returns. Then, for each server entry,
 * it downloads the cover image and saves the entry when no local copy exists or the server's
 * updatedAt is newer. Deletion runs synchronously inside flatMap, before any download starts, and
 * the work succeeds once every entry has been handled.
 */
package tw.com.prinevia.ridelifegc.worker

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.core.KoinComponent
import org.koin.core.inject
import tw.com.prinevia.ridelifegc.model.ImageRepository
import tw.com.prinevia.ridelifegc.model.advertising.Advertising
import tw.com.prinevia.ridelifegc.model.advertising.AdvertisingRepository

class OneTimeLoadAdvertisingWorker(
    context: Context,
    workParams: WorkerParameters
) : RxWorker(context, workParams), KoinComponent {

    private val advertisingRepository: AdvertisingRepository by inject()

    private val imageRepository: ImageRepository by inject()

    override fun createWork(): Single<Result> {
        return advertisingRepository.fetchAdvertisings()
            .flatMap { advertisings: List<Advertising> ->
                removeStaleAdvertisings(advertisings)
                saveAdvertisements(advertisings)
            }
            .map { Result.success() }
    }

    private fun saveAdvertisements(advertisings: List<Advertising>): Single<MutableList<Unit>> {
        // flatMap merges the per-entry streams, so downloads may finish in any order; toList waits
        // for all of them, and one failed download fails the whole work.
        return Observable.fromIterable(advertisings).flatMap { advertising: Advertising ->
            val localAdvertising = advertisingRepository.getAdvertising(advertising.id!!)
            if (localAdvertising == null) {
                downloadCoverImage(advertising)
            } else if ((advertising.updatedAt ?: 0L) > (localAdvertising.updatedAt ?: 0L)) {
                downloadCoverImage(advertising)
            } else {
                Observable.just(Unit)
            }
        }
            .toList()
    }

    private fun downloadCoverImage(advertising: Advertising): Observable<Unit> {
        return imageRepository.downloadImage(advertising.cover!!).map {
            // The image is set on the advertising before saving, so the stored record carries the
            // downloaded image.
            advertising.image = it
            advertisingRepository.saveAdvertising(advertising)
            Unit
        }
    }

    // Drops locally stored advertisings that the server no longer lists
    private fun removeStaleAdvertisings(advertisings: List<Advertising>) {
        advertisingRepository.getAdvertisings().forEach { localAdvertising ->
            if (advertisings.none { it.id == localAdvertising.id })
                advertisingRepository.deleteAdvertising(localAdvertising.id!!)
        }
    }

}
