/*
 * Gives Koin a FriendApi built by Retrofit from the scope's Gson and the "withToken" OkHttpClient,
 * following the same construction as the other service definitions.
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
import tw.com.prinevia.ridelifegc.api.service.FriendApi

internal object FriendApiDefinition : Function2<Scope, DefinitionParameters, FriendApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): FriendApi {
        val gson: Gson = scope.get()
        // Reusing the qualified client keeps FriendApi calls on the same interceptors and
        // connection settings as every other service that resolves "withToken".
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(FriendApi::class.java)
    }
}
