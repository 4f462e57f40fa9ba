/*
 * Supplies Koin with a new BluetoothScanner, typed as BluetoothScanner itself and built without
 * any scope lookups.
 */
package tw.com.prinevia.ridelifegc.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import tw.com.prinevia.ridelifegc.bluetooth.BluetoothScanner

internal class TrainerBluetoothScannerFactory : Function2<Scope, DefinitionParameters, BluetoothScanner> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = BluetoothScanner()

    companion object {
        // Stateless shared factory object.
        val instance = TrainerBluetoothScannerFactory()
    }
}
