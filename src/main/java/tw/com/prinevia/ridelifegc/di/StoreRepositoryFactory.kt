package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.store.StaticStoreDataSourceImpl

/**
 * As in QueueRepositoryFactory, only the first argument is used, through b.a.
 */
object StoreRepositoryFactory : Function2<o.e.b.n.a, o.e.b.k.a, StaticStoreDataSourceImpl> {
    // The context is the Android context held by the scope.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): StaticStoreDataSourceImpl =
        StaticStoreDataSourceImpl(
            context = b.a(p1)
        )
}
