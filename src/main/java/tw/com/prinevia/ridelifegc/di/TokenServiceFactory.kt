/*
 * Creates TokenService through Retrofit for Koin. The scope supplies the default Gson for
 * conversion and the "withToken" OkHttpClient for calls, the base comes from apiBaseUrl, and the
 * project RxJava call adapter is installed. Parameters are never read.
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
import tw.com.prinevia.ridelifegc.api.service.TokenService

internal object TokenServiceFactory : Function2<Scope, DefinitionParameters, TokenService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): TokenService {
        // Resolved with no qualifier and no parameters; Koin throws if there is no Gson
        // definition.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)

        // A new Retrofit and proxy are made on each invocation of this factory.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(TokenService::class.java)
    }
}
