/*
 * Supplies ShareService to Koin by combining the scoped Gson and the "withToken" OkHttpClient in a
 * Retrofit builder that targets the shared base URL.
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
import tw.com.prinevia.ridelifegc.api.service.ShareService

internal object ShareServiceDefinition : Function2<Scope, DefinitionParameters, ShareService> {
    override fun invoke(scope: Scope, it: DefinitionParameters): ShareService {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // Retrofit checks ShareService when create is called and fails if the type is not an
        // interface; method validation happens as methods are first used.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(ShareService::class.java)
    }
}
