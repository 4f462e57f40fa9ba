package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import m.f0
import o.e.b.l.b
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.service.RoutebookApi
import tw.com.prinevia.ridelifegc.model.routebook.Routebook
import tw.com.prinevia.ridelifegc.model.routebook.RoutebookTypeAdapter

/**
 * Builds RoutebookApi over the "withToken" client; unlike the other services, its JSON handling
 * ignores the scope's Gson.
 */
internal object RoutebookApiFactory : Function2<o.e.b.n.a, o.e.b.k.a, RoutebookApi> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): RoutebookApi {
        // Only fields marked @Expose are read or written, and Routebook values go through
        // RoutebookTypeAdapter.
        val gson: Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapter(Routebook::class.java, RoutebookTypeAdapter())
                .create()

        // client registered under the "withToken" qualifier
        val testClient: f0 = scope.a(f0::class, b.a("withToken"), null)

        return Retrofit.Builder()
                .baseUrl("https://app.cycling.example/apis/")
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.rxJavaFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(testClient)
                .build()
                .create(RoutebookApi::class.java)
    }
}
