/*
 * Builds HonorApi for Koin from two scope dependencies, a Gson and the OkHttpClient named
 * "withToken", wrapped in a Retrofit instance on the shared base URL.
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
import tw.com.prinevia.ridelifegc.api.service.HonorApi

internal object HonorApiDefinition : Function2<Scope, DefinitionParameters, HonorApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): HonorApi {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // Builder order does not matter here, but baseUrl is mandatory: build throws if it is
        // missing, and create then generates the HonorApi proxy.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(HonorApi::class.java)
    }
}
