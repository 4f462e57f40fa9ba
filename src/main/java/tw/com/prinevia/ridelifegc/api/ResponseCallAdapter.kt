/*
 * Wraps another Retrofit CallAdapter so every Single it builds runs each success value through
 * ErrorMapper, turning failed GlobalJson results into stream errors.
 */
package tw.com.prinevia.ridelifegc.api

import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter<R>(private val wrapped: CallAdapter<R, *>): CallAdapter<R, Single<*>> {
    override fun responseType(): Type = wrapped.responseType()

    override fun adapt(call: Call<R>): Single<*> {
        // The cast requires the wrapped adapter to produce a Single.
        return (wrapped.adapt(call) as Single<*>).flatMap(ErrorMapper)
    }
}
