package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.BikeService

/**
 * Builds BikeService over the "withToken" client; a new Retrofit instance is made per invocation.
 */
internal object AccountApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, BikeService> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): BikeService {
        val gson: Gson = scope.a(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)

        // Responses are converted by the Gson from scope, so its adapters apply to BikeService
        // bodies.
        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(BikeService::class.java)
    }
}
