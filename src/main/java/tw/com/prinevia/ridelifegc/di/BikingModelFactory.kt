/*
 * Builds a fresh BikingModel with its no-argument constructor, taking nothing from the scope and
 * ignoring any definition parameters.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.biking.BikingModel

object BikingModelFactory : Function2<Scope, DefinitionParameters, BikingModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BikingModel {
        return BikingModel()
    }
}
