package tw.com.prinevia.ridelifegc.di

import android.app.ActivityManager
import android.content.Context
import o.e.a.d.b.b

/**
 * parameters is ignored, and a null service lookup makes the cast throw.
 */
internal object ActivityManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, ActivityManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): ActivityManager = b.a(scope).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}
