package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.NoticeService

/**
 * Produces NoticeService; a new Retrofit instance over the "withToken" client is created on every
 * invocation.
 */
internal object StatsApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, NoticeService> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): NoticeService {
        val gson: Gson = scope.a(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)

        // The converter and call adapter match the other factories, so NoticeService bodies decode
        // with the scope's Gson.
        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(NoticeService::class.java)
    }
}
