package tw.com.prinevia.ridelifegc.model.setting

import j.a.x0.o_2

import tw.com.prinevia.ridelifegc.api.GlobalJson

/**
 * A stateless object, so one instance serves every power protection response.
 */
object PowerProtectionMapper : o_2<GlobalJson<String>, String> {
    override fun apply(it: GlobalJson<String>): String = it.retVal
}
