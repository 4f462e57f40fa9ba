/*
 * Turns asynchronous BluetoothGattCallback events into blocking connect and disconnect calls, each
 * waiting on its own lock that the callbacks below wake. connect waits until services are
 * discovered or status 133 arrives. disconnectAndWait waits for the next connection state change.
 * A dropped link always goes through close, which lets subclasses clean up first.
 */
package tw.com.prinevia.bluetooth.core.gatt

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.content.Context

abstract class BleConnectManager(protected var context: Context?) : BluetoothGattCallback() {

    private val tag = "BLEConnectManger"

    protected var gatt: BluetoothGatt? = null

    private val connectLock = java.lang.Object()
    private val disconnectLock = java.lang.Object()
    var connected = false
        protected set



    @Throws(InterruptedException::class)
    protected fun connect(device: BluetoothDevice): Boolean = if (gatt == null) synchronized(connectLock) {
        // connectGatt runs while connectLock is held, so a callback's notifyAll cannot run before
        // wait releases the monitor; the result is whatever connected holds on wake-up or after 35
        // s.
        gatt = device.connectGatt(context, false, this)
        connectLock.wait(35_000)
        connected
    } else false

    fun disconnectAndWait(): Boolean {
        return synchronized(disconnectLock) {
            gatt ?: return false
            gatt?.disconnect()
            disconnectLock.wait(10_000)
            !connected
        }
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt?, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Status 133 wakes the connect waiter early so it returns the current connected value.
        if (status == 133) synchronized(connectLock) { connectLock.notifyAll() }

        gatt?.let {
            connected = newState == BluetoothGatt.STATE_CONNECTED
            if (!connected) {
                close()
            } else {
                it.discoverServices()
                this.gatt = it
            }

            synchronized(disconnectLock) { disconnectLock.notifyAll() }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt?, status: Int) {
        super.onServicesDiscovered(gatt, status)
        synchronized(connectLock) { connectLock.notifyAll() }
    }

    /**
     * onClose runs before gatt is closed, and clearing gatt lets connect start again.
     */
    fun close() {
        onClose()
        gatt?.close()
        gatt = null
    }

    // Called before the GATT connection is closed; subclasses release their resources here.
    protected open fun onClose() {}

}
