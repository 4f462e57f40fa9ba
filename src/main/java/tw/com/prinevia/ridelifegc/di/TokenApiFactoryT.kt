package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.InvitationApi

/**
 * Same wiring as the other "withToken" services; only the created interface, InvitationApi,
 * differs.
 */
internal object TokenApiFactoryT : Function2<o.e.b.n.a, o.e.b.k.a, InvitationApi> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): InvitationApi {
        val gson: Gson = scope.a(Gson::class, null, null)
        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)
        // Keep the trailing "/", which Retrofit requires; endpoint paths resolve relative to
        // "apis/".
        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(InvitationApi::class.java)
    }
}
