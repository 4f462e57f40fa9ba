/*
 * Provides an OkHttpClient from createOkHttpClient with a single TokenInterceptor built around the
 * scope's UserStore. The definition parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import okhttp3.OkHttpClient
import tw.com.prinevia.ridelifegc.api.interceptor.TokenInterceptor
import tw.com.prinevia.ridelifegc.model.auth.UserStore

internal object TokenClientFactory : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, para: DefinitionParameters): OkHttpClient {
        // Koin throws if no unqualified UserStore definition exists.
        val userStore: UserStore = scope.get(UserStore::class, null, null)
        val testClient = createOkHttpClient(
                listOf(
                        TokenInterceptor(userStore)
                )
        )

        return testClient
    }
}
