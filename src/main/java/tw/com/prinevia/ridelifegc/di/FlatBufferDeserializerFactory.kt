/*
 * Provides Koin with a FlatBufferDeserializer made by its no-argument constructor, independent of
 * the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.model.cycling.FlatBufferDeserializer

internal class FlatBufferDeserializerFactory : Function2<Scope, DefinitionParameters, FlatBufferDeserializer> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = FlatBufferDeserializer()

    companion object {
        // Stateless, so this one shared object serves every lookup.
        val instance = FlatBufferDeserializerFactory()
    }
}
