/*
 * Produces the PopUpAdService proxy when Koin asks for it, taking Gson and the OkHttpClient
 * qualified as "withToken" from the scope and configuring Retrofit with the shared base URL.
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
import tw.com.prinevia.ridelifegc.api.service.PopUpAdService

internal object PopUpAdServiceDefinition : Function2<Scope, DefinitionParameters, PopUpAdService> {
    override fun invoke(scope: Scope, it: DefinitionParameters): PopUpAdService {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // A new Retrofit is built per invocation; the adapter factory decides which return types
        // PopUpAdService methods may declare, and Gson handles their bodies.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(PopUpAdService::class.java)
    }
}
