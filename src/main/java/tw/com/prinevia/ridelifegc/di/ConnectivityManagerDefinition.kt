package tw.com.prinevia.ridelifegc.di

import android.content.Context
import android.net.ConnectivityManager
import o.e.a.d.b.b

/**
 * Callers pass no parameters; a null result from getSystemService makes the non-null cast throw.
 */
internal object ConnectivityManagerDefinition : Function2<o.e.b.n.a, o.e.b.k.a, ConnectivityManager> {
    override fun invoke(
        scope: o.e.b.n.a,
        parameters: o.e.b.k.a,
    ): ConnectivityManager = b.a(scope).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
