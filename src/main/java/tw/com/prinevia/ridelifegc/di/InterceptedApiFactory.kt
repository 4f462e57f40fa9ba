package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.interceptor.AttachmentDownloadInterceptor
import tw.com.prinevia.ridelifegc.api.progress.AttachmentDownloadListener
import tw.com.prinevia.ridelifegc.api.service.ApkDownloadService

/**
 * Builds the download service on its own client carrying AttachmentDownloadInterceptor, not the
 * "withToken" client, so TokenInterceptor is not in its chain.
 */
internal object InterceptedApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, ApkDownloadService> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): ApkDownloadService {
        // first definition parameter
        val onAttachmentDownloadListener: AttachmentDownloadListener = para.a()
        val gson: Gson = scope.a(Gson::class, null, null)

        // A new client is built on every call and bound to this call's listener rather than
        // shared.
        val testClient = createOkHttpClient(
                listOf(
                        AttachmentDownloadInterceptor(onAttachmentDownloadListener)
                )
        )

        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(ApkDownloadService::class.java)
    }
}
