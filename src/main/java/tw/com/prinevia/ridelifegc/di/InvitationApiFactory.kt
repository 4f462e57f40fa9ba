/*
 * Wires InvitationApi through Retrofit for Koin. It uses the scope's default Gson for body
 * conversion and the "withToken" OkHttpClient for transport, with apiBaseUrl as the base and the
 * project call adapter. Parameters are ignored.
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
import tw.com.prinevia.ridelifegc.api.service.InvitationApi

internal object InvitationApiFactory : Function2<Scope, DefinitionParameters, InvitationApi> {
    override fun invoke(scope: Scope, para: DefinitionParameters): InvitationApi {
        // Unqualified Gson lookup; Koin throws if it is missing.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)
        // For Retrofit to accept it, the value returned by apiBaseUrl has to end with a slash.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(InvitationApi::class.java)
    }
}
