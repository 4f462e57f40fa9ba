package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.ridelifegc.cycling.CyclingDataCollector

/**
 * [CyclingDataCollector] 的建構式
 */
internal object CyclingDataCollectorFactory : (o.e.b.n.a, o.e.b.k.a) -> CyclingDataCollector {
    /**
     * Each call constructs a new CyclingDataCollector; neither scope nor params is read.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): CyclingDataCollector =
            CyclingDataCollector()
}
