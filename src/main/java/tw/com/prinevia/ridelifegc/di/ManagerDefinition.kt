package tw.com.prinevia.ridelifegc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.chart.LineDataBuilder

internal class ManagerDefinition : Lambda(2), Function2<Scope, DefinitionParameters, LineDataBuilder> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LineDataBuilder {
        // LineDataBuilder receives the application context directly. The definition parameters are
        // ignored, so callers need not pass any.
        return LineDataBuilder(scope.androidApplication())
    }

    companion object {
        val instance = ManagerDefinition()
    }
}
