/*
 * Builds the Retrofit-backed BehaviorLogRxService when Koin resolves it. A Gson and the
 * OkHttpClient registered under the "withToken" qualifier are taken from the scope, then combined
 * with the shared base URL, the custom call adapter and a Gson converter.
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
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogRxService

internal object BehaviorLogRxServiceDefinition : Function2<Scope, DefinitionParameters, BehaviorLogRxService> {
    override fun invoke(scope: Scope, it: DefinitionParameters): BehaviorLogRxService {
        val gson: Gson = scope.get()
        // The qualifier must match the name the client was registered under; an unqualified get
        // would look up a different definition.
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(BehaviorLogRxService::class.java)
    }
}
