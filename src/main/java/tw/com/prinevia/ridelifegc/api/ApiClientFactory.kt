/*
 * Builds Retrofit service proxies that return RxJava 2 types and parse JSON with Gson, each backed
 * by its own OkHttp client. createService picks the Gson, createRetrofitBuilder fixes the base URL
 * and adapters, and createHttpClient sets the timeouts. When credentials can be found, the client
 * also gets an interceptor that puts a Basic Authorization header on every request. Each call
 * builds a new client and Retrofit instance, so services share nothing.
 */
package tw.com.prinevia.ridelifegc.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.model.auth.RealmUserDataAccess
import tw.com.prinevia.ridelifegc.util.GsonProvider

@Deprecated("使用Koin依賴注入")
object ApiClientFactory {

    private const val TAG = "ApiUtils"


    private fun createRetrofitBuilder(gson: Gson): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://app.example/apis/"))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))


    @JvmOverloads
    fun <S> createService(
        clazz: Class<S>,
        userId: String? = null,
        accessToken: String? = null,
        adapterType: Type? = null,
        adapter: TypeAdapter<*>? = null,
        connectTimeout: Long = 120L,
        readTimeout: Long = 240L,
        timeUnit: TimeUnit = TimeUnit.SECONDS): S {

        // A custom Gson is used only when both adapterType and adapter are given. If either one is
        // null, the shared GsonProvider.gson is used, so passing just one of them has no effect.
        val gson = adapterType?.let { type ->
            adapter?.let { typeAdapter ->
                GsonProvider.getGson(type, typeAdapter)
            }
        } ?: GsonProvider.gson

        return createRetrofitBuilder(gson)
            .client(createHttpClient(connectTimeout, readTimeout, timeUnit, userId, accessToken))
            .build()
            .create(clazz)
    }

    fun createHttpClient(connectTimeout: Long, readTimeout: Long, timeUnit: TimeUnit,
                         userId: String? = null, accessToken: String? = null): OkHttpClient {

        val builder = OkHttpClient.Builder()

        //登入狀況
        val credential: String? = if (userId != null && accessToken != null) {
            Credentials.basic(userId, accessToken)
        }
        else {
            RealmUserDataAccess.getUser()?.let { user ->
                if (user.id != null && user.accessToken != null) {
                    Credentials.basic(user.id, user.accessToken)
                } else {
                    null
                }
            }
        }
        credential?.let {
            builder.addInterceptor(AuthHeaderInterceptor(it))
        }

        builder.connectTimeout(connectTimeout, timeUnit).readTimeout(readTimeout, timeUnit)
        return builder.build()
    }

    /**
     * Its constructor value is the whole header value built by Credentials.basic, not a bare
     * token. header() replaces any Authorization header the request already carries.
     */
    private class AuthHeaderInterceptor(private val accessToken: String) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            return chain.proceed(
                request.newBuilder()
                    .header("Authorization", accessToken)
                    .method(request.method(), request.body())
                    .build())
        }
    }
}
