/*
 * Builds the Retrofit proxy for WhiteListApi from two scope dependencies, the shared Gson and the
 * OkHttpClient registered as "withToken". RxJava calls are adapted by GCRxJavaCallAdapterFactory,
 * and the base URL is passed through apiBaseUrl first.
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
import tw.com.prinevia.ridelifegc.api.service.WhiteListApi

internal object WhiteListApiDefinition : Function2<Scope, DefinitionParameters, WhiteListApi> {
    /**
     * Each invoke builds a new Retrofit instance and a new service proxy. The definition
     * parameters are never read.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): WhiteListApi {
        // Gson is resolved by type alone, so responses are parsed by whichever Gson the graph
        // registers.
        val gson: Gson = scope.get()
        // The name must match the "withToken" registration; Koin throws on resolution if nothing
        // is registered under it.
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // Trailing slash is required by Retrofit.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(WhiteListApi::class.java)
    }
}
