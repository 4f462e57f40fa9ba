package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.bluetooth.core.BluetoothScanner
import tw.com.prinevia.ridelifegc.ui.device.BleScanController

/**
 * [BleScanController] 的建構式
 */
internal object BleScanControllerFactory : (o.e.b.n.a, o.e.b.k.a) -> BleScanController {
    /**
     * Each call builds a new controller around the BluetoothScanner the scope returns.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): BleScanController =
            BleScanController(scope.a<BluetoothScanner>(BluetoothScanner::class, null, null))
}
