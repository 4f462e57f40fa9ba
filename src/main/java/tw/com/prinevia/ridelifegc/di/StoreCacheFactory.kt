package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.store.RealmStoreDataSourceImpl

object StoreCacheFactory : Function2<o.e.b.n.a, o.e.b.k.a, RealmStoreDataSourceImpl> {
    /**
     * Both arguments are ignored; every call returns a new RealmStoreDataSourceImpl.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RealmStoreDataSourceImpl =
        RealmStoreDataSourceImpl()
}
