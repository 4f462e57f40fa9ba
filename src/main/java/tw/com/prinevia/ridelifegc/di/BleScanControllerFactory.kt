/*
 * Creates a BleScanController around a BluetoothScanner looked up from the same Koin scope; any
 * definition parameters are ignored.
 */
package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.ridelifegc.ui.device.BleScanController

/**
 * [BleScanController] 的建構式
 */
internal object BleScanControllerFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters) -> BleScanController {
    /**
     * The scanner comes from the unqualified BluetoothScanner definition.
     */
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.DefinitionParameters): BleScanController =
            BleScanController(scope.get<BluetoothScanner>(BluetoothScanner::class, null, null))
}
