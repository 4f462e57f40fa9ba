/*
 * Wraps the FriendApi resolved from the scope in a RemoteFriendDataSource; FriendRepositoryFactory
 * pulls this data source back out of the scope, so the two definitions chain together.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.api.service.FriendApi
import tw.com.prinevia.ridelifegc.model.friend.RemoteFriendDataSource

object FriendDataSourceFactory : Function2<Scope, DefinitionParameters, RemoteFriendDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoteFriendDataSource {
        val friendApi = scope.get<FriendApi>()
        return RemoteFriendDataSource(friendApi)
    }
}
