package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.model.AdvertisingRepository

object AdvertisingFactory : Function2<o.e.b.n.a, o.e.b.k.a, AdvertisingRepository> {
    /**
     * Both arguments are ignored; every call returns a new AdvertisingRepository.
     */
    override fun invoke(p1: o.e.b.n.a, p2: o.e.b.k.a): AdvertisingRepository =
        AdvertisingRepository()
}
