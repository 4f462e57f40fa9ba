/*
 * Helpers that classify a Retrofit response as a failed GlobalJson envelope, a JSON ResponseBody
 * or a session-expired error, and that parse a raw body into GlobalJson.
 */
package tw.com.prinevia.ridelifegc.api

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import okhttp3.MediaType
import okhttp3.ResponseBody

object GlobalJsonUtils {

    fun isFailedGlobalJson(body: Any) = checkFailedGlobalJson(body)

    fun isJsonResponseBody(body: Any) = checkJsonResponseBody(body)

    fun isSessionExpired(json: GlobalJson<*>) = checkSessionExpired(json)

    fun parseGlobalJson(responseBody: ResponseBody) = parseGlobalJsonBody(responseBody)

    private fun checkFailedGlobalJson(body: Any): Boolean = (body is GlobalJson<*> && !body.isSuccess)

    /**
     * Matches on type and subtype only, so "application/json; charset=utf-8" still counts. A body
     * with no content type never counts.
     */
    private fun checkJsonResponseBody(body: Any): Boolean = (body is ResponseBody && body.contentType()?.let { it.type() == "application" && it.subtype() == "json" } == true)

    private fun checkSessionExpired(json: GlobalJson<*>): Boolean = json.errCode == "E9996" || json.errCode == "E9995"

    private fun parseGlobalJsonBody(responseBody: ResponseBody): GlobalJson<Any>? = try {
        @Suppress("UNCHECKED_CAST")
        Gson().fromJson(responseBody.string(), GlobalJson::class.java) as GlobalJson<Any>?
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    }
}
