/*
 * Koin definition that builds a FitLocationSimulator reading from an InputStream the caller
 * supplies at resolution time.
 */
package tw.com.prinevia.ridelifegc.di

import java.io.InputStream
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.cycling.FitLocationSimulator

internal class FitLocationSimulatorDefinition : Function2<Scope, DefinitionParameters, FitLocationSimulator> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): FitLocationSimulator {
        // The stream is the first definition parameter and is passed through unchanged.
        val inputStream = p2.component1<InputStream>()
        return FitLocationSimulator(inputStream)
    }

    companion object {
        val instance = FitLocationSimulatorDefinition()
    }
}
