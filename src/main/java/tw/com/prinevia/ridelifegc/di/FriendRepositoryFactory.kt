/*
 * Builds a FriendRepository from the RemoteFriendDataSource that FriendDataSourceFactory makes and
 * from the scope's UserRepository; both must be resolvable from the same scope for these calls to
 * succeed.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.auth.UserRepository
import tw.com.prinevia.ridelifegc.model.friend.FriendRepository
import tw.com.prinevia.ridelifegc.model.friend.RemoteFriendDataSource

object FriendRepositoryFactory : Function2<Scope, DefinitionParameters, FriendRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FriendRepository {
        val remoteDataSource = scope.get<RemoteFriendDataSource>()
        val userRepository = scope.get<UserRepository>()
        return FriendRepository(remoteDataSource, userRepository)
    }
}
