/*
 * Gives Koin a CyclingEventLoggerProvider made with its no-argument constructor; invoke reads
 * neither the resolving scope nor the definition parameters it receives.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.cycling.CyclingEventLoggerProvider

/**
 * [CyclingEventLoggerProvider] 的建構式
 */
internal object CyclingEventLoggerProviderFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> CyclingEventLoggerProvider {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): CyclingEventLoggerProvider =
            CyclingEventLoggerProvider()
}
