package tw.com.prinevia.ridelifegc.di

import m.f0

/**
 * Client with no added interceptors; the scope and parameters are unused.
 */
internal object DefaultClientFactory : Function2<o.e.b.n.a, o.e.b.k.a, f0> {
    override fun invoke(scope: o.e.b.n.a, para: o.e.b.k.a): f0 {

        return createOkHttpClient()
    }
}
