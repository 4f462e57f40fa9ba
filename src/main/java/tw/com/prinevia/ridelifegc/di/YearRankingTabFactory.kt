/*
 * Creates a YearRankingTab for Koin with its no-argument constructor, drawing nothing from the
 * scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.friend.YearRankingTab

internal class YearRankingTabFactory : Function2<Scope, DefinitionParameters, YearRankingTab> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = YearRankingTab()

    companion object {
        // One stateless shared instance.
        val instance = YearRankingTabFactory()
    }
}
