/*
 * Provides Koin with a RankingRangeResolver from its no-argument constructor, independent of the
 * scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.friend.RankingRangeResolver

internal class RankingRangeResolverFactory : Function2<Scope, DefinitionParameters, RankingRangeResolver> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = RankingRangeResolver()

    companion object {
        // One shared stateless factory object for the registration.
        val instance = RankingRangeResolverFactory()
    }
}
