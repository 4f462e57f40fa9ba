/*
 * Provides a Gson that only serializes and deserializes fields marked with @Expose; any field
 * lacking that annotation is skipped in both directions.
 */
package tw.com.prinevia.ridelifegc.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GsonDefinition: Function2<Scope, DefinitionParameters, Gson> {
    override fun invoke(scope: Scope, it: DefinitionParameters): Gson {
        return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
    }
}
