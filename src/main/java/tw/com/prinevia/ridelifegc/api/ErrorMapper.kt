/*
 * Fails API results that report an error and lets the rest through. apply takes one emitted value,
 * checks it with the GlobalJsonUtils helpers and returns either Single.error carrying an
 * AppException or a Single of the value to keep. A GlobalJson that signals expiry becomes a
 * MessageException with only the message. Any other failed GlobalJson becomes a CodedException
 * that also carries errCode and retVal. A raw JSON ResponseBody is read fully and parsed; it fails
 * as a CodedException if parsing yields a GlobalJson, and otherwise passes on as a rebuilt body.
 */
package tw.com.prinevia.ridelifegc.api

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import tw.com.prinevia.ridelifegc.api.GlobalJsonUtils.isFailedGlobalJson
import tw.com.prinevia.ridelifegc.api.GlobalJsonUtils.isJsonResponseBody
import tw.com.prinevia.ridelifegc.api.GlobalJsonUtils.isSessionExpired
import tw.com.prinevia.ridelifegc.api.GlobalJsonUtils.parseGlobalJson
import tw.com.prinevia.ridelifegc.error.AppException

// Turns failed API responses into errors on the stream; anything else passes through.
object ErrorMapper: Function<Any, SingleSource<out Any>> {
    override fun apply(response: Any): Single<Any> {
        return if (isFailedGlobalJson(response)) {
            val json = response as GlobalJson<*>
            if (isSessionExpired(json)) {
                Single.error(AppException.MessageException(json.message))
            } else {
                Single.error(AppException.CodedException(json.message, json.errCode, json.retVal))
            }
        } else {
            if (isJsonResponseBody(response)) {
                val body = response as ResponseBody
                // bytes() drains the stream, so the original body cannot be read again; both the
                // parse input and the passed-on body are rebuilt from this array.
                val bytes = body.bytes()
                val json = parseGlobalJson(ResponseBody.create(body.contentType(), bytes))
                if (json != null) {
                    Single.error(AppException.CodedException(json.message, json.errCode, json.retVal))
                } else {
                    // Downstream gets a fresh body with the same content type, because the
                    // original one is already consumed.
                    Single.just(ResponseBody.create(body.contentType(), bytes))
                }
            } else {
                Single.just(response)
            }
        }
    }
}
