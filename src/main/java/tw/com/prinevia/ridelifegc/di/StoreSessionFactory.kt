package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.store.RealmStoreInvitationDataSourceImpl

object StoreSessionFactory : Function2<o.e.b.n.a, o.e.b.k.a, RealmStoreInvitationDataSourceImpl> {
    /**
     * Both arguments are ignored; every call returns a new RealmStoreInvitationDataSourceImpl.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RealmStoreInvitationDataSourceImpl =
        RealmStoreInvitationDataSourceImpl()
}
