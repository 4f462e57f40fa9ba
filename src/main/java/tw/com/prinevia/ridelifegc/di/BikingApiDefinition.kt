/*
 * Supplies Koin with a BikingApi implementation that Retrofit generates from the scope's Gson and
 * its "withToken" OkHttpClient, using the same base URL, call adapter and converter setup as the
 * other API definitions.
 */
package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.service.BikingApi

internal object BikingApiDefinition : Function2<Scope, DefinitionParameters, BikingApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BikingApi {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // Each invocation builds a fresh Retrofit instance and proxy; whether callers share one
        // depends on how this definition is registered with Koin.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(BikingApi::class.java)
    }
}
