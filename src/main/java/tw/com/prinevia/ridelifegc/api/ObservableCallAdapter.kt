/*
 * Gives Observables the same post-processing as the Maybe adapter. Every item from the stock
 * RxJava Observable adapter is flatMapped through ObservableResponseMapper, so a failed GlobalJson
 * or a JSON error body ends the stream with an AppException, and any other item passes through
 * unchanged.
 */
package tw.com.prinevia.ridelifegc.api

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import tw.com.prinevia.ridelifegc.error.AppException

class ObservableCallAdapter<R>(private val wrapped: CallAdapter<R, *>) : CallAdapter<R, Observable<*>> {

    override fun responseType(): Type  = wrapped.responseType()

    override fun adapt(call: Call<R>): Observable<*> = (wrapped.adapt(call) as Observable<*>).flatMap(ObservableResponseMapper)

    object ObservableResponseMapper : Function<Any, ObservableSource<*>> {
        //將response撈出, 進行後處理
        override fun apply(t: Any): Observable<Any> =
            when {
                GlobalJsonUtils.isFailedGlobalJson(t) -> {
                    val json = t as GlobalJson<*>
                    // E9996 and E9995 map to a MessageException with the server text only. Other
                    // codes keep errCode and retVal in a CodedException for ErrorConsumer's
                    // handleApiError.
                    if (GlobalJsonUtils.isSessionExpired(json)) {
                        Observable.error(AppException.MessageException(json.message))
                    } else {
                        Observable.error(AppException.CodedException(json.message, json.errCode, json.retVal))
                    }
                }
                GlobalJsonUtils.isJsonResponseBody(t) -> {
                    val body = t as ResponseBody
                    // The bytes are read once because a ResponseBody is single-use. If parsing
                    // fails, the JSON is not an envelope, and a rebuilt body with the same content
                    // type is emitted instead.
                    val bytes = body.bytes()
                    (GlobalJsonUtils.parseGlobalJson(ResponseBody.create(body.contentType(), bytes)))?.let {
                        Observable.error<Any>(AppException.CodedException(it.message, it.errCode, it.retVal))
                    } ?: Observable.just(ResponseBody.create(body.contentType(), bytes))
                }
                else -> Observable.just(t)
            }
    }
}
