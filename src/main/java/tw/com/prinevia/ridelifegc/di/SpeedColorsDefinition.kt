/*
 * Koin definition that builds a SpeedColors object from the application context, so it is tied to
 * the process-wide context rather than an activity.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.speedcolor.SpeedColors

internal class SpeedColorsDefinition : Function2<Scope, DefinitionParameters, SpeedColors> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SpeedColors {
        val context = p1.androidApplication()
        return SpeedColors(context)
    }

    companion object {
        val instance = SpeedColorsDefinition()
    }
}
