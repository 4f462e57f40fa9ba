/*
 * Koin definition that builds a Retrofit implementation of QrScanApi using the scope's Gson and
 * its "withToken" OkHttpClient.
 */
package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.service.QrScanApi

internal class QrScanApiDefinition : Lambda<QrScanApi>(2), Function2<Scope, DefinitionParameters, QrScanApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): QrScanApi {
        val gson = scope.get<Gson>()
        // Qualified lookup: this client is the one registered as "withToken", not any unqualified
        // OkHttpClient.
        val client = scope.get<OkHttpClient>(named("withToken"))
        // The base URL passes through apiBaseUrl first; the call adapter and Gson converter shape
        // the return and body types of QrScanApi methods.
        return Retrofit.Builder()
            .baseUrl(apiBaseUrl("https://service.example/apis/"))
            .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
            .create(QrScanApi::class.java)
    }

    companion object {
        val instance = QrScanApiDefinition()
    }
}
