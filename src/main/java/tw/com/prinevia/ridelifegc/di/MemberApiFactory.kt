package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.ImageUploadService

/**
 * ImageUploadService shares its base URL, call adapter and "withToken" client with the other
 * service factories here.
 */
internal object MemberApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, ImageUploadService> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): ImageUploadService {
        val gson: Gson = scope.a(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)

        // Without the trailing "/", Retrofit rejects the base URL when this builder is built.
        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(ImageUploadService::class.java)
    }
}
