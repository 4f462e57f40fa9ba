/*
 * Creates the BikeService proxy for Koin by combining the scope's default Gson and its "withToken"
 * OkHttpClient in a Retrofit instance over apiBaseUrl with the project call adapter. The
 * parameters argument is unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.service.BikeService

internal object BikeServiceFactory : Function2<Scope, DefinitionParameters, BikeService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): BikeService {
        // With a null qualifier and null parameters, Koin returns the default Gson and fails if
        // none is defined.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)

        // Request and response bodies are converted with that same Gson instance.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(BikeService::class.java)
    }
}
