/*
 * Creates a CareerRankingTab for Koin with its no-argument constructor, taking nothing from the
 * scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.friend.CareerRankingTab

internal class CareerRankingTabFactory : Function2<Scope, DefinitionParameters, CareerRankingTab> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = CareerRankingTab()

    companion object {
        // One stateless instance used wherever the definition is registered.
        val instance = CareerRankingTabFactory()
    }
}
