/*
 * Supplies Koin with a BluetoothScanner built by its no-argument constructor; neither the scope
 * nor the parameters are used.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.bluetooth.core.BluetoothScanner

/**
 * [BluetoothScanner] 的建構式
 */
internal object BluetoothScannerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BluetoothScanner {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): BluetoothScanner =
            BluetoothScanner()
}
