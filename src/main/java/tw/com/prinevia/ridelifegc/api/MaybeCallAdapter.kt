/*
 * Retrofit call adapter that wraps the stock RxJava Maybe adapter. responseType is delegated
 * unchanged, and adapt flatMaps each emitted item through MaybeResponseMapper, which turns API
 * error envelopes into errors and passes other items on.
 */
package tw.com.prinevia.ridelifegc.api

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.functions.Function
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import tw.com.prinevia.ridelifegc.error.AppException

class MaybeCallAdapter<R>(private var wrapped: CallAdapter<R, *>) : CallAdapter<R, Maybe<*>> {

    override fun responseType(): Type  = wrapped.responseType()

    override fun adapt(call: Call<R>): Maybe<*> = (wrapped.adapt(call) as Maybe<*>).flatMap(MaybeResponseMapper)

    object MaybeResponseMapper : Function<Any, MaybeSource<*>> {
        //將response撈出, 進行後處理
        override fun apply(t: Any): Maybe<Any> {
            return when {
                // A failed GlobalJson with a session-expired code becomes a MessageException
                // carrying only the text. Any other code becomes a CodedException that keeps
                // errCode and retVal.
                GlobalJsonUtils.isFailedGlobalJson(t) -> {
                    val json = t as GlobalJson<*>
                    if (GlobalJsonUtils.isSessionExpired(json)) {
                        Maybe.error(AppException.MessageException(json.message))
                    } else {
                        Maybe.error(AppException.CodedException(json.message, json.errCode, json.retVal))
                    }
                }
                GlobalJsonUtils.isJsonResponseBody(t) -> {
                    val body = t as ResponseBody
                    // The body can be consumed only once, so it is read into bytes first and two
                    // fresh bodies are built from them, one for parsing and one to emit. A body
                    // that parses into a GlobalJson becomes a CodedException; one that fails to
                    // parse is emitted intact.
                    val bytes = body.bytes()
                    (GlobalJsonUtils.parseGlobalJson(ResponseBody.create(body.contentType(), bytes)))?.let {
                        Maybe.error<Any>(AppException.CodedException(it.message, it.errCode, it.retVal))
                    } ?: Maybe.just(ResponseBody.create(body.contentType(), bytes))
                }
                else -> Maybe.just(t)
            }
        }
    }
}
