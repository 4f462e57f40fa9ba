package tw.com.prinevia.ridelifegc.di

import androidx.work.WorkManager
import o.e.a.d.b.b

/**
 * 取得 [WorkManager] 的實例
 */
internal object WorkManagerFactory : (o.e.b.n.a, o.e.b.k.a) -> WorkManager {
    /**
     * Returns WorkManager's shared instance instead of constructing one; params is ignored.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): WorkManager =
            WorkManager.getInstance(b.a(scope))
}
