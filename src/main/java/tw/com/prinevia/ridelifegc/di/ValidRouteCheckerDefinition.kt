/*
 * Koin definition that builds a new ValidRouteChecker on each invocation; the checker takes no
 * constructor arguments, so scope and parameters go unused.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.cycling.ValidRouteChecker

internal class ValidRouteCheckerDefinition : Function2<Scope, DefinitionParameters, ValidRouteChecker> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): ValidRouteChecker {
        return ValidRouteChecker()
    }

    companion object {
        val instance = ValidRouteCheckerDefinition()
    }
}
