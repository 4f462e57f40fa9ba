/*
 * Forwards static version requests to the remote data source unchanged, with no local caching.
 */
package tw.com.prinevia.ridelifegc.model.staticversion

import io.reactivex.Single

class StaticVersionRepository(private val remoteStaticVersionDataSource: RemoteStaticVersionDataSource) {

    fun fetchStaticVersion(): Single<Version> {
        return remoteStaticVersionDataSource.fetchStaticVersion()
    }
}
