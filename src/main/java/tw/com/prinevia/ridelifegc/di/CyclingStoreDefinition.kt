package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.cycling.ValidRouteChecker

internal class CyclingStoreDefinition : Lambda(2), Function2<Scope, DefinitionParameters, ValidRouteChecker> {
    /**
     * Returns a new ValidRouteChecker on each call. It needs no dependencies or parameters from
     * Koin.
     */
    override fun invoke(p1: Scope, p2: DefinitionParameters): ValidRouteChecker {
        return ValidRouteChecker()
    }

    companion object {
        val instance = CyclingStoreDefinition()
    }
}
