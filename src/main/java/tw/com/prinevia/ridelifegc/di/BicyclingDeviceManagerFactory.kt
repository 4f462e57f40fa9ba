/*
 * Lets Koin serve BicyclingDeviceManager through a stateless function object, the companion
 * instance, which reads neither the scope nor the definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.biking.BicyclingDeviceManager

internal class BicyclingDeviceManagerFactory : Function2<Scope, DefinitionParameters, BicyclingDeviceManager> {
    /**
     * Returns BicyclingDeviceManager.getInstance() instead of constructing one, so lifetime
     * follows that accessor.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) = BicyclingDeviceManager.getInstance()

    companion object {
        // Holding no state, this single shared object can be registered wherever the definition is
        // needed.
        val instance = BicyclingDeviceManagerFactory()
    }
}
