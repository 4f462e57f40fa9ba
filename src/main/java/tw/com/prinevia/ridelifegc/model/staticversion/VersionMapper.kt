package tw.com.prinevia.ridelifegc.model.staticversion

import j.a.x0.o_2

import tw.com.prinevia.ridelifegc.api.GlobalJson

/**
 * A stateless object, so one shared instance is reused for every fetch.
 */
object VersionMapper : o_2<GlobalJson<Version>, Version> {
    override fun apply(it: GlobalJson<Version>): Version = it.retVal
}
