package tw.com.prinevia.ridelifegc.model.staticversion

import j.a.k0

import tw.com.prinevia.ridelifegc.api.service.ConfigApi

class RemoteStaticVersionDataSource(private val service: ConfigApi) {

    /**
     * Unwraps retVal through VersionMapper, the same pattern as the power protection fetch.
     */
    fun fetchStaticVersion(): k0<Version> {
        return service.getStaticVersion().i(VersionMapper)
    }
}
