package tw.com.prinevia.ridelifegc.di

import androidx.core.app.u
import o.e.a.d.b.b

/**
 * No getSystemService call or cast is made here; the instance comes from u.a.
 */
internal object NotificationManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, u> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): u = u.a(b.a(scope))
}
