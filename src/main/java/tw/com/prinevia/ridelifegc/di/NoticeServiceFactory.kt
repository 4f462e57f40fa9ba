/*
 * Provides NoticeService to Koin by building Retrofit from the default Gson and the "withToken"
 * OkHttpClient found in the scope, the apiBaseUrl base and the project RxJava call adapter. No
 * parameters are read.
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
import tw.com.prinevia.ridelifegc.api.service.NoticeService

internal object NoticeServiceFactory : Function2<Scope, DefinitionParameters, NoticeService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): NoticeService {
        // Default Gson, no qualifier; Koin fails here if none is registered.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)

        // Each invocation builds a new Retrofit and a new proxy, with converter and client taken
        // from the lookups above.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(NoticeService::class.java)
    }
}
