/*
 * Unwraps retVal from the latest-medals call for a user and keeps the first result as a Single.
 */
package tw.com.prinevia.ridelifegc.model.honor

import io.reactivex.Single
import tw.com.prinevia.ridelifegc.api.service.HonorApi

class RemoteHonorDataSource(private val service: HonorApi) {

    fun getHonors(userId: String): Single<List<Honor>> = service
        .getLatestMedals(userId)
        .map { it.retVal }
        .firstOrError()
}
