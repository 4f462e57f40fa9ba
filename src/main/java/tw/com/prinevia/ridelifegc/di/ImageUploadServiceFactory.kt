/*
 * Produces the ImageUploadService for Koin. It takes the default Gson and the "withToken"
 * OkHttpClient from the scope and builds Retrofit on apiBaseUrl with the project RxJava call
 * adapter. It reads no definition parameters.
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
import tw.com.prinevia.ridelifegc.api.service.ImageUploadService

internal object ImageUploadServiceFactory : Function2<Scope, DefinitionParameters, ImageUploadService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): ImageUploadService {
        // Default, unqualified Gson; resolution throws if the scope has no such definition.
        val gson: Gson = scope.get(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: OkHttpClient = scope.get(OkHttpClient::class, named("withToken"), null)

        // Every invocation builds a fresh Retrofit and a fresh service proxy around the resolved
        // client.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(ImageUploadService::class.java)
    }
}
