package tw.com.prinevia.ridelifegc.di

import tw.com.prinevia.bluetooth.core.BluetoothScanner

/**
 * [BluetoothScanner] 的建構式
 */
internal object BluetoothScannerFactory : (o.e.b.n.a, o.e.b.k.a) -> BluetoothScanner {
    /**
     * Takes no dependencies; every call returns a fresh BluetoothScanner instance.
     */
    override fun invoke(scope: o.e.b.n.a, params: o.e.b.k.a): BluetoothScanner =
            BluetoothScanner()
}
