package tw.com.prinevia.ridelifegc.di

import o.e.a.d.b.b
import tw.com.prinevia.bluetooth.igs.IgsManager

/**
 * 取得 IgsManager 的實例
 */
internal object IgsManagerFactory : (o.e.b.n.a, o.e.b.k.a) -> IgsManager {
    /**
     * Uses IgsManager.getInstance instead of a constructor; params is ignored.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): IgsManager =
            IgsManager.getInstance(b.a(scope))
}
