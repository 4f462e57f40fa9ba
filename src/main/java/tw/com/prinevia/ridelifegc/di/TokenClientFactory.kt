package tw.com.prinevia.ridelifegc.di

import m.f0
import tw.com.prinevia.ridelifegc.api.interceptor.TokenInterceptor
import tw.com.prinevia.ridelifegc.model.auth.UserStore

/**
 * A new client is built on each call, and its only added interceptor is TokenInterceptor, fed from
 * UserStore.
 */
internal object TokenClientFactory : Function2<o.e.b.n.a, o.e.b.k.a, f0> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): f0 {
        val userStore: UserStore = scope.a(UserStore::class, null, null)
        val testClient = createOkHttpClient(
                listOf(
                        TokenInterceptor(userStore)
                )
        )

        return testClient
    }
}
