/*
 * Hands honor requests for a user straight to the remote honor data source.
 */
package tw.com.prinevia.ridelifegc.model.honor

import io.reactivex.Single

class HonorRepository(private val remoteHonorDataSource: RemoteHonorDataSource) {

    fun getHonors(userId: String): Single<List<Honor>> = remoteHonorDataSource.getHonors(userId)
}
