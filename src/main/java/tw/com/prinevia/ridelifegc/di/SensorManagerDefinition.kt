package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.hardware.SensorManager
import o.e.a.d.b.b

/**
 * A null result from getSystemService makes this cast throw instead of returning null.
 */
internal object SensorManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, SensorManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): SensorManager = b.a(scope).getSystemService(Context.SENSOR_SERVICE) as SensorManager
}
