/*
 * Creates PostApi for Koin from the scope's Gson and "withToken" OkHttpClient, using a Retrofit
 * builder configured like the other service definitions.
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
import tw.com.prinevia.ridelifegc.api.service.PostApi

internal object PostApiDefinition : Function2<Scope, DefinitionParameters, PostApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PostApi {
        val gson: Gson = scope.get()
        // If no OkHttpClient is registered under "withToken", this lookup fails and no PostApi can
        // be created.
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(PostApi::class.java)
    }
}
