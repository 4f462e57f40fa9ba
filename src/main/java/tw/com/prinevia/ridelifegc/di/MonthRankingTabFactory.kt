/*
 * Creates a MonthRankingTab for Koin with its no-argument constructor, drawing nothing from the
 * scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.friend.MonthRankingTab

internal class MonthRankingTabFactory : Function2<Scope, DefinitionParameters, MonthRankingTab> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MonthRankingTab()

    companion object {
        // One stateless factory object shared by the registration.
        val instance = MonthRankingTabFactory()
    }
}
