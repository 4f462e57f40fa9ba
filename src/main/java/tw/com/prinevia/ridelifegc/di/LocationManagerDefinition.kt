package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.location.LocationManager
import o.e.a.d.b.b

/**
 * The cast is non-null, so a missing location service fails here with an exception.
 */
internal object LocationManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, LocationManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): LocationManager = b.a(scope).getSystemService(Context.LOCATION_SERVICE) as LocationManager
}
