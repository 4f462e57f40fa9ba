/*
 * Koin definition that returns a fresh Baidu map SDK CoordinateConverter per invocation; the
 * converter takes no constructor arguments, so neither scope nor parameters are consulted.
 */
package tw.com.prinevia.ridelifegc.di

import com.baidu.mapapi.utils.CoordinateConverter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class CoordinateConverterDefinition : Function2<Scope, DefinitionParameters, CoordinateConverter> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): CoordinateConverter {
        return CoordinateConverter()
    }

    companion object {
        val instance = CoordinateConverterDefinition()
    }
}
