/*
 * Gives Koin a CyclingDataCollector built by its no-argument constructor; the scope and the
 * definition parameters passed to invoke go unused.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.cycling.CyclingDataCollector

/**
 * [CyclingDataCollector] 的建構式
 */
internal object CyclingDataCollectorFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> CyclingDataCollector {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): CyclingDataCollector =
            CyclingDataCollector()
}
