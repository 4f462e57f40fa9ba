package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.VersionModel

object OfflineCacheFactory : Function2<o.e.b.n.a, o.e.b.k.a, VersionModel> {
    /**
     * Both arguments are ignored; every call returns a new VersionModel.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): VersionModel =
        VersionModel()
}
