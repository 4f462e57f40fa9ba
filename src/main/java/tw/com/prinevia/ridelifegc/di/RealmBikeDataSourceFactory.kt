/*
 * Creates a RealmBikeDataSource with its no-argument constructor, takes nothing from the Koin
 * scope and ignores any definition parameters passed in.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.favoritebike.RealmBikeDataSource

object RealmBikeDataSourceFactory : Function2<Scope, DefinitionParameters, RealmBikeDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RealmBikeDataSource {
        return RealmBikeDataSource()
    }
}
