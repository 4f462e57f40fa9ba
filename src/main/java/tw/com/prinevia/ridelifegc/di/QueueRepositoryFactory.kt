package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.model.file.SharedStorageFileSaver

/**
 * Only the first argument is used, through b.a; the second is ignored.
 */
object QueueRepositoryFactory: Function2<o.e.b.n.a, o.e.b.k.a, SharedStorageFileSaver> {
    // The context is the Android context held by the scope.
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): SharedStorageFileSaver =
        SharedStorageFileSaver(
            context = b.a(p1)
        )
}
