package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.telephony.TelephonyManager
import o.e.a.d.b.b

/**
 * The non-null cast throws if getSystemService yields null, so callers never see null.
 */
internal object TelephonyManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, TelephonyManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): TelephonyManager = b.a(scope).getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
