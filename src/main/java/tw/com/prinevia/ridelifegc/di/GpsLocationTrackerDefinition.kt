/*
 * Koin definition that builds a GpsLocationTracker around the Android LocationManager resolved
 * from the same Koin graph.
 */
package tw.com.prinevia.ridelifegc.di

import android.location.LocationManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.cycling.GpsLocationTracker

internal class GpsLocationTrackerDefinition : Function2<Scope, DefinitionParameters, GpsLocationTracker> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): GpsLocationTracker {
        // Taken from the scope, so a LocationManager definition must be registered for resolution
        // to succeed.
        val locationManager = p1.get<LocationManager>()
        return GpsLocationTracker(locationManager)
    }

    companion object {
        val instance = GpsLocationTrackerDefinition()
    }
}
