/*
 * Retrofit call-adapter factory that lets the stock RxJava 2 factory build the adapter for a
 * return type, then wraps that adapter according to the type's raw class. Observable, Single and
 * Maybe get wrapper adapters that post-process each response. Completable is refused, and any
 * other Rx type keeps the stock adapter unchanged.
 */
package tw.com.prinevia.ridelifegc.api

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class GCRxJavaCallAdapterFactory private constructor(): CallAdapter.Factory() {

    companion object {
        private val TAG = GCRxJavaCallAdapterFactory::class.java.simpleName

        fun create(): GCRxJavaCallAdapterFactory {
            return GCRxJavaCallAdapterFactory()
        }

        fun rawTypeOf(type: Type) : Class<*> = CallAdapter.Factory.getRawType(type)
    }

    private val rxJavaFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null from the stock factory means the return type is not an RxJava type; returning
        // null lets Retrofit try its next factory.
        rxJavaFactory.get(returnType, annotations, retrofit)?.let {
            val rawType = rawTypeOf(returnType)

            if (rawType == Observable::class.java) {
                //Retrofit包成Observable, 自定義轉接器解構
                timber.log.Timber.tag(TAG).d("rawType = Observable")
                return ObservableCallAdapter(it as CallAdapter<Any, Any>)
            }
            else if (rawType == Single::class.java) {
                //Retrofit包成Single, 自定義轉接器解構
                timber.log.Timber.tag(TAG).d("rawType = Single")
                return ResponseCallAdapter(it as CallAdapter<Any, Any>)
            }
            else if (rawType == Completable::class.java) {
                //Retrofit包成Completable, 不支援
                timber.log.Timber.tag(TAG).d("rawType = Completable")
                // Any service method declared to return Completable fails as soon as Retrofit asks
                // for its adapter.
                throw IllegalStateException("Unsupported Completable")
            }
            else if (rawType == Maybe::class.java) {
                //Retrofit包成Maybe, 自定義轉接器解構
                timber.log.Timber.tag(TAG).d("rawType = Maybe")
                return MaybeCallAdapter(it as CallAdapter<Any, Any>)
            }
            return it
        }
        return null
    }
}
