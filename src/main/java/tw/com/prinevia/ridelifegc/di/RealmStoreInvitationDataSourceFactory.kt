/*
 * Gives Koin a factory function that ignores its scope and parameters and returns a new
 * RealmStoreInvitationDataSourceImpl, so no other definition must be registered for it to work.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSourceImpl

object RealmStoreInvitationDataSourceFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, RealmStoreInvitationDataSourceImpl> {
    /**
     * Both arguments are ignored; every call returns a new RealmStoreInvitationDataSourceImpl.
     */
    override fun invoke(p1: org.koin.core.scope.Scope, p2: org.koin.core.parameter.DefinitionParameters): RealmStoreInvitationDataSourceImpl =
        RealmStoreInvitationDataSourceImpl()
}
