/*
 * Supplies Koin with a CyclingRecordSerializer built by its no-argument constructor, with nothing
 * taken from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.CyclingRecordSerializer

internal class CyclingRecordSerializerFactory : Function2<Scope, DefinitionParameters, CyclingRecordSerializer> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = CyclingRecordSerializer()

    companion object {
        // Single stateless factory object shared by the registration.
        val instance = CyclingRecordSerializerFactory()
    }
}
