/*
 * Creates a FitUploadApi whose HTTP client is built anew on each resolution instead of taken from
 * the scope. This lets a caller-supplied ProgressListener be wired into an upload-progress
 * interceptor next to token handling, while Gson and UserStore still come from Koin.
 */
package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import tw.com.prinevia.ridelifegc.api.GCRxJavaCallAdapterFactory
import tw.com.prinevia.ridelifegc.api.apiBaseUrl
import tw.com.prinevia.ridelifegc.api.interceptor.TokenInterceptor
import tw.com.prinevia.ridelifegc.api.interceptor.UploadProgressInterceptor
import tw.com.prinevia.ridelifegc.api.progress.ProgressListener
import tw.com.prinevia.ridelifegc.api.service.FitUploadApi
import tw.com.prinevia.ridelifegc.model.auth.UserStore

internal object FitUploadApiDefinition: Function2<Scope, DefinitionParameters, FitUploadApi> {
    override fun invoke(scope: Scope, params: DefinitionParameters): FitUploadApi {
        // The caller must pass a ProgressListener as the first definition parameter, for example
        // with parametersOf(listener); it becomes the progress interceptor's delegate.
        val delegate = params.component1<ProgressListener>()

        val gson: Gson = scope.get()
        val userStore: UserStore = scope.get()

        // OkHttp runs application interceptors in list order, so the progress interceptor handles
        // each request before TokenInterceptor does.
        val interceptors: List<Interceptor> = listOf(
                UploadProgressInterceptor(delegate),
                TokenInterceptor(userStore)
        )

        val interceptor = createOkHttpClient(interceptors)

        return Retrofit.Builder()
                .baseUrl(apiBaseUrl("https://app.bikeportal.example/apis/"))
                .addCallAdapterFactory(GCRxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(interceptor)
                .build().create(FitUploadApi::class.java)
    }
}
