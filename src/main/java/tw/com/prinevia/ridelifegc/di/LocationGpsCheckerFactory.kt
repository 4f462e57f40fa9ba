/*
 * Builds a LocationGpsChecker for Koin around the Android LocationManager that the scope resolves.
 */
package tw.com.prinevia.ridelifegc.di

import android.location.LocationManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.home.LocationGpsChecker

internal class LocationGpsCheckerFactory : Function2<Scope, DefinitionParameters, LocationGpsChecker> {
    /**
     * LocationManager has to be registered in the container for this lookup to succeed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        LocationGpsChecker(scope.get<LocationManager>())

    companion object {
        val instance = LocationGpsCheckerFactory()
    }
}
