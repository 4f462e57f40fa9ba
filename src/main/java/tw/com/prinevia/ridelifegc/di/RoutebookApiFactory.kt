/*
 * Builds the RoutebookApi for Koin. Unlike its sibling factories, it does not take Gson from the
 * scope. It makes its own Gson that reads and writes only fields annotated @Expose and handles
 * Routebook through RoutebookTypeAdapter. That Gson is then combined with the "withToken"
 * OkHttpClient, the apiBaseUrl base and the project call adapter.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.service.RoutebookApi
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTypeAdapter

internal object RoutebookApiFactory : Function2<Scope, DefinitionParameters, RoutebookApi> {
    override fun invoke(scope: Scope, para: DefinitionParameters): RoutebookApi {
        // Settings on the shared Gson therefore have no effect on this service. A Routebook field
        // without @Expose still reaches the registered adapter because the adapter handles that
        // type.
        val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Routebook::class.java, RoutebookTypeAdapter())
                .create()

        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)

        // The locally built Gson is the converter for every request and response of this API.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(RoutebookApi::class.java)
    }
}
