/*
 * Koin definition that builds a LineDataBuilder from the application context.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.chart.LineDataBuilder

internal class LineDataBuilderDefinition : Function2<Scope, DefinitionParameters, LineDataBuilder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LineDataBuilder {
        // androidApplication() reads the Application registered at Koin start-up, so Koin must
        // have been started with an Android context.
        return LineDataBuilder(scope.androidApplication())
    }

    companion object {
        val instance = LineDataBuilderDefinition()
    }
}
