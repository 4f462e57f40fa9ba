package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.tire.RealmTireDataSourceImpl

object TireCacheFactory : Function2<o.e.b.n.a, o.e.b.k.a, RealmTireDataSourceImpl> {
    /**
     * Both arguments are ignored; every call returns a new RealmTireDataSourceImpl.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RealmTireDataSourceImpl =
        RealmTireDataSourceImpl()
}
