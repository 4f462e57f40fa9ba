package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.ridelifegc.util.ImageSaverImpl

/**
 * [ImageSaverImpl] 的建構式
 */
internal object ImageSaverFactory : (o.e.b.n.a, o.e.b.k.a) -> ImageSaverImpl {
    /**
     * Each call builds a new ImageSaverImpl; params is never read.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): ImageSaverImpl =
            ImageSaverImpl(b.a(scope))
}
