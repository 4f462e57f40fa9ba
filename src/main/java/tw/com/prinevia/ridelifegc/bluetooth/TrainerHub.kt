/*
 * Wraps one CycloSmartTrainerManager, fanning its trainer events out to any number of registered
 * callbacks and passing control calls straight through. Events reach registered callbacks only
 * after connect has installed the forwarding callback on the manager. The copy-on-write list lets
 * callbacks be added or removed during a dispatch without disturbing the loop in progress.
 */
package tw.com.prinevia.ridelifegc.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import java.util.concurrent.CopyOnWriteArrayList
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.DisconnectRequest
import tw.com.prinevia.ridelifegc.model.device.DeviceInfo
import tw.com.prinevia.trainer.CycloSmartTrainerManager
import tw.com.prinevia.trainer.FitnessMachineAdapter

class TrainerHub(private val cycloSmartTrainerManager: CycloSmartTrainerManager) {
    /**
     * Each loop walks a snapshot, so a callback may remove itself inside its own handler.
     */
    private var callbacks: CopyOnWriteArrayList<FitnessMachineAdapter> = CopyOnWriteArrayList()

    /**
     * Callbacks may be added before or after connect, because the forwarder reads the live list on
     * every event. Adding the same one twice delivers each event twice, and removeCallback drops
     * one copy.
     */
    fun addCallback(callback: TrainerCallbackAdapter) {
        callbacks.add(callback)
    }

    fun removeCallback(callback: TrainerCallbackAdapter) {
        callbacks.remove(callback)
    }

    /**
     * Both this and device read the manager directly, so they reflect its state, not anything
     * tracked here.
     */
    fun isConnected(): Boolean = cycloSmartTrainerManager.isConnected()

    fun stopTrainer() {
        cycloSmartTrainerManager.reset()
    }


    val device: BluetoothDevice?
        get() = cycloSmartTrainerManager.bluetoothDevice

    fun connect(device: DeviceInfo): ConnectRequest {
        // Every connect replaces the manager's callbacks with this forwarder. Only the seven events
        // below reach registered callbacks; all other events stay TrainerCallbackAdapter no-ops.
        cycloSmartTrainerManager.setGattCallbacks(object : TrainerCallbackAdapter() {
            // Each forwarder method calls every callback in list order. An exception thrown by one
            // callback stops delivery to the ones after it.
            override fun onPowerInt(value: Int) {
                for (callback in callbacks) {
                    callback.onPowerInt(value)
                }
            }

            override fun onCadence(value: Float) {
                for (callback in callbacks) {
                    callback.onCadence(value)
                }
            }

            override fun onSpeedFloat(value: Float) {
                for (callback in callbacks) {
                    callback.onSpeedFloat(value)
                }
            }

            override fun onResponseCode(device: BluetoothDevice, opCode: Int) {
                for (callback in callbacks) {
                    callback.onResponseCode(device, opCode)
                }
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                for (callback in callbacks) {
                    callback.onDeviceConnected(device)
                }
            }

            override fun onResponseCodeWithValue(device: BluetoothDevice, opCode: Int, value: Int) {
                for (callback in callbacks) {
                    callback.onResponseCodeWithValue(device, opCode, value)
                }
            }

            override fun onDeviceDisconnected(device: BluetoothDevice) {
                for (callback in callbacks) {
                    callback.onDeviceDisconnected(device)
                }
            }
        })
        // getRemoteDevice throws IllegalArgumentException for a malformed macAddress. The request
        // is returned without being enqueued here.
        return cycloSmartTrainerManager.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device.macAddress))
    }

    /**
     * The value is sent unchanged as the target power.
     */
    fun setResistance(resistance: Int) {
        cycloSmartTrainerManager.setTargetPower(resistance)
    }


    /**
     * Callbacks stay registered, so they still receive onDeviceDisconnected through the forwarder.
     */
    fun disconnect(): DisconnectRequest {
        return cycloSmartTrainerManager.disconnect()
    }

    /**
     * The level is sent unchanged as the control command value.
     */
    fun setLevel(level: Int) {
        cycloSmartTrainerManager.sendControlCommand(level)
    }

    /**
     * For example, 36 km/h becomes 10 m/s, while grade passes through unchanged.
     */
    fun setSpeedAndGrade(speed: Float, grade: Float) {
        // km/h to m/s
        cycloSmartTrainerManager.setIndoorBikeSimulation(speed / 3.6f, grade)
    }
}
