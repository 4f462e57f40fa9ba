/*
 * Creates the CyclingApi proxy on demand from Koin: the scope provides Gson and the OkHttpClient
 * qualified as "withToken", and Retrofit binds them to the base URL.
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
import tw.com.prinevia.ridelifegc.api.service.CyclingApi

internal object CyclingApiDefinition : Function2<Scope, DefinitionParameters, CyclingApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): CyclingApi {
        val gson: Gson = scope.get()
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        // GCRxJavaCallAdapterFactory is added ahead of Retrofit's built-in adapters, so it gets
        // the first chance to handle each CyclingApi method's return type.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(CyclingApi::class.java)
    }
}
