/*
 * Resolves a ConfigApi for Koin by pulling the Gson and the "withToken" OkHttpClient from the
 * scope and handing both to a Retrofit builder that creates the interface proxy.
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
import tw.com.prinevia.ridelifegc.api.service.ConfigApi

internal object ConfigApiDefinition : Function2<Scope, DefinitionParameters, ConfigApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ConfigApi {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // The converter uses the injected Gson, so request and response bodies of ConfigApi follow
        // whatever configuration that Gson instance carries.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(ConfigApi::class.java)
    }
}
