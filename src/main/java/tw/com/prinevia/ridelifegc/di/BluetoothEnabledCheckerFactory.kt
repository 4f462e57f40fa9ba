/*
 * Supplies Koin with a BluetoothEnabledChecker that needs no dependencies from the scope.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.ui.device.BluetoothEnabledChecker

internal class BluetoothEnabledCheckerFactory : Function2<Scope, DefinitionParameters, BluetoothEnabledChecker> {
    override fun invoke(scope: Scope, params: DefinitionParameters) =
        BluetoothEnabledChecker()

    companion object {
        // Shared factory object; it holds no state, so one instance is enough.
        val instance = BluetoothEnabledCheckerFactory()
    }
}
