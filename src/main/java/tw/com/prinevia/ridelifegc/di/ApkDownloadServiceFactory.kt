/*
 * Builds the Retrofit ApkDownloadService for Koin. Each call reads a listener from the definition
 * parameters and builds a dedicated OkHttp client from two interceptors: one passes every request
 * address through apkDownloadUrl, the other is an AttachmentDownloadInterceptor holding that
 * listener. The client is then paired with the scope's Gson and the project call adapter.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import com.google.gson.Gson
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.apkDownloadUrl
import tw.com.prinevia.ridelifegc.api.interceptor.AttachmentDownloadInterceptor
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.api.service.ApkDownloadService

internal object ApkDownloadServiceFactory : Function2<Scope, DefinitionParameters, ApkDownloadService> {
    override fun invoke(scope: Scope, para: DefinitionParameters): ApkDownloadService {
        // first definition parameter
        val onAttachmentDownloadListener: AttachmentDownloadListener = para.component1()
        // Unqualified lookup of the default Gson definition; Koin throws if none is registered.
        val gson: Gson = scope.get(Gson::class, null, null)

        // Built here rather than resolved from the scope because the listener differs per caller.
        // The lambda copies the request and changes only its URL, so method, headers and body pass
        // through.
        val testClient = createOkHttpClient(
                listOf(
                        // the service names an absolute address; the setting can point it elsewhere
                        Interceptor { chain ->
                            chain.proceed(chain.request().newBuilder()
                                    .url(apkDownloadUrl(chain.request().url().toString())).build())
                        },
                        AttachmentDownloadInterceptor(onAttachmentDownloadListener)
                )
        )

        // Retrofit requires the base URL produced by apiBaseUrl to end with a slash.
        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.cycling.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(ApkDownloadService::class.java)
    }
}
