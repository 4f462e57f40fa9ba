package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.os.PowerManager
import o.e.a.d.b.b

/**
 * parameters is unused; the manager depends only on what scope provides.
 */
internal object PowerManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, PowerManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): PowerManager = b.a(scope).getSystemService(Context.POWER_SERVICE) as PowerManager
}
