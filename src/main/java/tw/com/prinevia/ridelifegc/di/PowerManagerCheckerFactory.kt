/*
 * Builds a PowerManagerChecker for Koin around the Android PowerManager resolved from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import android.os.PowerManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.home.PowerManagerChecker

internal class PowerManagerCheckerFactory : Function2<Scope, DefinitionParameters, PowerManagerChecker> {
    /**
     * PowerManager must itself be a registered definition for this lookup to succeed.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        PowerManagerChecker(scope.get<PowerManager>())

    companion object {
        val instance = PowerManagerCheckerFactory()
    }
}
