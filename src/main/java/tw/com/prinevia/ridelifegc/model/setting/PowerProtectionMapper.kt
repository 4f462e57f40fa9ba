/*
 * Unwraps the String retVal from a GlobalJson response so it can be passed to RxJava map.
 */
package tw.com.prinevia.ridelifegc.model.setting

import io.reactivex.functions.Function

import tw.com.prinevia.ridelifegc.api.GlobalJson

object PowerProtectionMapper : Function<GlobalJson<String>, String> {
    override fun apply(it: GlobalJson<String>): String = it.retVal
}
