/*
 * Fetches version config from ConfigApi and unwraps the GlobalJson envelope with VersionMapper.
 */
package tw.com.prinevia.ridelifegc.model.staticversion

import io.reactivex.Single

import tw.com.prinevia.ridelifegc.api.service.ConfigApi

class RemoteStaticVersionDataSource(private val service: ConfigApi) {

    fun fetchStaticVersion(): Single<Version> {
        return service.getVersion().map(VersionMapper)
    }
}
