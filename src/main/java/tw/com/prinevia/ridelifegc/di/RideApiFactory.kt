package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.TokenService

/**
 * Produces TokenService over the "withToken" client; each call creates a new Retrofit instance.
 */
internal object RideApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, TokenService> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): TokenService {
        val gson: Gson = scope.a(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)

        // Gson comes from scope, unlike RoutebookApiFactory, which builds its own; the base URL
        // must keep its trailing slash.
        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(TokenService::class.java)
    }
}
