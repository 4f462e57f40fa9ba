package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.cycling.CyclingEventLoggerProvider

/**
 * [CyclingEventLoggerProvider] 的建構式
 */
internal object CyclingEventLoggerProviderFactory : (o.e.b.n.a, o.e.b.k.a) -> CyclingEventLoggerProvider {
    /**
     * Built with no arguments. Scope and params are both ignored, so each call yields a new
     * provider.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): CyclingEventLoggerProvider =
            CyclingEventLoggerProvider()
}
