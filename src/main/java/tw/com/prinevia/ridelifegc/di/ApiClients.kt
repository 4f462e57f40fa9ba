/*
 * Builds the shared network stack: an OkHttpClient with the given interceptors and long timeouts,
 * and Retrofit service proxies on that client. createApi wires each service to RxJava call
 * adapting and Gson conversion, so the response types of T must be ones those two can handle.
 */
package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl

fun createOkHttpClient(interceptors: List<Interceptor>? = null): OkHttpClient =
    OkHttpClient.Builder().apply {
        // Interceptors are added in list order, and a null list adds none.
        interceptors?.forEach { addInterceptor(it) }
        connectTimeout(120, TimeUnit.SECONDS)
        readTimeout(240, TimeUnit.SECONDS)
    }.build()

/**
 * Builds a new Retrofit instance on each call. T must be a Retrofit service interface, or create
 * throws.
 */
inline fun <reified T> createApi(gson: Gson, okHttpClient: OkHttpClient): T {
    val retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl("https://api.cycling.example/apis/"))
        .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(okHttpClient)
        .build()
    return retrofit.create(T::class.java)
}
