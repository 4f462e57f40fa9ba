package tw.com.prinevia.ridelifegc.model.staticversion

import j.a.k0

class StaticVersionRepository(private val remoteStaticVersionDataSource: RemoteStaticVersionDataSource) {

    /**
     * Delegates straight to the remote source, with no caching at this layer.
     */
    fun fetchStaticVersion(): k0<Version> {
        return remoteStaticVersionDataSource.fetchStaticVersion()
    }
}
