/*
 * Resolves the shared Gson and the "withToken" OkHttpClient from the Koin scope and builds a
 * Retrofit BehaviorLogService on the apiBaseUrl base with the project RxJava call adapter. The
 * definition parameters are never read.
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
import tw.com.prinevia.ridelifegc.api.service.BehaviorLogService

internal object BehaviorLogServiceFactory : Function2<Scope, DefinitionParameters, BehaviorLogService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): BehaviorLogService {
        // Koin throws here if no unqualified Gson definition exists.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)
        // A new Retrofit instance is built on each call, so how often that happens follows how
        // this factory is registered.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(BehaviorLogService::class.java)
    }
}
