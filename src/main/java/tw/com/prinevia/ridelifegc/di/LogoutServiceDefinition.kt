/*
 * Resolves LogoutService through Koin by fetching Gson and the "withToken" OkHttpClient, then
 * letting Retrofit generate the interface implementation with the common adapter and converter.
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
import tw.com.prinevia.ridelifegc.api.service.LogoutService

internal object LogoutServiceDefinition : Function2<Scope, DefinitionParameters, LogoutService> {
    override fun invoke(scope: Scope, it: DefinitionParameters): LogoutService {
        val gson: Gson = scope.get()
        // Logout requests go through the same qualified client as the other services, so they
        // carry whatever that client's interceptors add.
        val interceptor: OkHttpClient = scope.get(named("withToken"))
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(LogoutService::class.java)
    }
}
