package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.advertising.RealmAdvertisingDataSource

object AdvertisingCacheFactory : Function2<o.e.b.n.a, o.e.b.k.a, RealmAdvertisingDataSource> {
    /**
     * Both arguments are ignored; every call returns a new RealmAdvertisingDataSource.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): RealmAdvertisingDataSource =
        RealmAdvertisingDataSource()
}
