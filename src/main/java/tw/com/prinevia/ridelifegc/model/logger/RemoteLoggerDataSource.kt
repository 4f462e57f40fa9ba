/*
 * Uploads Logger entries as multipart form fields through BehaviorLogRxService. uploadLoggers
 * builds the field map lazily at subscription and sends it in one call. It then maps a successful
 * response to the ids of every logger sent, so the caller can delete them locally. A failed
 * request makes the Single fail, and nothing is deleted.
 */
package tw.com.prinevia.ridelifegc.model.logger

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import io.reactivex.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody
import tw.com.prinevia.ridelifegc.api.GlobalJson
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogRxService

class RemoteLoggerDataSource(private val service: BehaviorLogRxService) {

    fun uploadLoggers(loggers: List<Logger>): Single<List<String>> {
        return Single.fromCallable {
            buildRequestBodies(loggers)
        }.flatMap { map ->
            service.logUserBehaviorRx(map)
        }.map(LoggerIdsMapper(loggers))
    }

    // Builds indexed form fields (list[i][...]) for every logger; the time is sent in seconds.
    private fun buildRequestBodies(loggers: List<Logger>): MutableMap<String, RequestBody> {
        val requests = mutableMapOf<String, RequestBody>()

        loggers.forEachIndexed { index, logger ->
            requests["list[$index][time]"] = RequestBody.create(MultipartBody.FORM, (logger.timestamp / 1000).toString())
            requests["list[$index][type]"] = RequestBody.create(MultipartBody.FORM, logger.type)
            requests["list[$index][log_id]"] = RequestBody.create(MultipartBody.FORM, logger.loggerId)

            if (logger.data.isEmpty()) {
                // Empty data still sends the key list[i][data][] with an empty value.
                requests["list[$index][data][]"] = RequestBody.create(MultipartBody.FORM, "")
            } else {
                // Unparsable data is skipped instead of failing the whole upload.
                val dataMap = try {
                    val gson = GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create()
                    // Example: data {"speed":"20"} at index 0 adds the field list[0][data][speed]
                    // = 20. Only JsonSyntaxException is caught; any other exception fails the
                    // whole Single.
                    gson.fromJson<Map<String, String>>(logger.data, StringMapTypeToken().type)
                } catch (exception: JsonSyntaxException) {
                    null
                }

                // A null dataMap, from a caught parse failure or the JSON literal null, adds no
                // data fields for this index.
                dataMap?.entries?.forEach {
                    requests["list[$index][data][${it.key}]"] = RequestBody.create(
                            MultipartBody.FORM, it.value
                    )
                }
            }
        }

        return requests
    }

    /**
     * Keeps the generic Map<String, String> type at runtime so Gson knows what to build.
     */
    class StringMapTypeToken : TypeToken<Map<String, String>>()

    private class LoggerIdsMapper(private val loggers: List<Logger>) : Function<GlobalJson<List<Any>>, List<String>> {

        override fun apply(it: GlobalJson<List<Any>>): List<String> {
            // Returns the local ids of every logger sent, in input order, whatever the response
            // body holds.
            return loggers.map { logger -> logger.id }
        }
    }
}
