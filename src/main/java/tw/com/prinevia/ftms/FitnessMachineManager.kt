/*
 * Connects to a Fitness Machine Service peripheral, finds its control point and indoor bike data
 * characteristics during discovery, and keeps them in two fields shared by the command methods and
 * the inner GATT callback. Commands built by FitnessMachineCommands go through sendRequest, which
 * writes to the control point and waits for its indication. After discovery succeeds, initialize()
 * attaches parsers to both characteristics and turns on indications and notifications, so control
 * point replies and indoor bike fields reach mCallbacks. A disconnect clears both fields, and the
 * cycle starts again at the next discovery.
 */
package tw.com.prinevia.ftms

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import java.util.UUID

import no.nordicsemi.android.ble.LegacyBleManager
import no.nordicsemi.android.ble.data.Data

/**
 * BLE manager for the Fitness Machine Service (FTMS): it writes commands to the control
 * point and forwards control point responses and indoor bike data to the listener.
 */
open class FitnessMachineManager<E : FitnessMachineListener>(context: Context) : LegacyBleManager<E>(context) {

    companion object {
        private val TAG = FitnessMachineManager::class.java.simpleName

        /**
         * These are standard 16-bit Bluetooth SIG identifiers on the base UUID: 0x1826 is the
         * Fitness Machine service, 0x2AD9 its control point and 0x2AD2 the indoor bike data
         * characteristic.
         */
        private val SERVICE_UUID: UUID = UUID.fromString("00001826-0000-1000-8000-00805f9b34fb")
        private val CONTROL_POINT_UUID: UUID = UUID.fromString("00002ad9-0000-1000-8000-00805f9b34fb")
        private val INDOOR_BIKE_DATA_UUID: UUID = UUID.fromString("00002ad2-0000-1000-8000-00805f9b34fb")

        /**
         * The GATT callback looks up the service and characteristics through these getters, not
         * through the private constants.
         */
        fun getServiceUuid(): UUID = SERVICE_UUID
        fun getControlPointUuid(): UUID = CONTROL_POINT_UUID
        fun getIndoorBikeDataUuid(): UUID = INDOOR_BIKE_DATA_UUID
    }

    /**
     * Only isRequiredServiceSupported sets it and only onDeviceDisconnected clears it. sendRequest
     * reads it to decide whether a command is sent at all.
     */
    private var controlPoint: BluetoothGattCharacteristic? = null
    /**
     * During discovery it is only checked for presence, and initialize() then uses it for
     * notifications. No command writes to it.
     */
    private var indoorBikeData: BluetoothGattCharacteristic? = null

    /** Sends the reset command. */
    fun reset() {
        // Writes the single op code byte 0x01. The reply comes back through onResponseCode or
        // onResponseCodeWithValue with op code 1.
        sendRequest(FitnessMachineCommands.reset())
    }

    /** Sends the set target power command. */
    fun setTargetPower(powerWatts: Int) {
        // For 150 W the bytes written are 0x05, 0x96, 0x00, because the library stores the SINT16
        // low byte first.
        sendRequest(FitnessMachineCommands.setTargetPower(powerWatts))
    }

    /** Sends the indoor bike simulation parameters. */
    fun setIndoorBikeSimulation(speedKmh: Float, gradePercent: Float) {
        // crr and cw keep their default of 0, so the last two bytes of this command are zero.
        // Grade is multiplied by 100 before rounding, so 2.5 becomes 250.
        sendRequest(FitnessMachineCommands.createIndoorBikeSimulation(speedKmh, gradePercent))
    }

    /**
     * trigger starts the write only after the wait is armed, so a quick indication is not missed.
     * If none arrives within 3000 ms the request ends by timeout. Each call is enqueued on the
     * library's request queue, so back-to-back commands run one after another.
     */
    private fun sendRequest(request: Data) {
        // Until discovery finds the control point, or after onDeviceDisconnected() clears it,
        // commands are dropped without notice.
        val characteristic = controlPoint ?: return

        // The same control point characteristic is passed to both waitForIndication and
        // writeCharacteristic, with 3000L given to timeout.
        waitForIndication(characteristic).trigger(writeCharacteristic(characteristic, request)).timeout(3000L).enqueue()
    }

    // BleManager's constructor asks for the callback once, before this class's properties are set.
    override fun getGattCallback(): FitnessMachineGattCallback = FitnessMachineGattCallback()

    /**
     * It is inner so it can set the manager's characteristic fields and reach mCallbacks. It is
     * open and protected so subclasses can extend discovery or setup.
     */
    protected open inner class FitnessMachineGattCallback : BleManagerGattCallback() {
        // Returning false when either characteristic is missing makes the library treat the device
        // as unsupported and skip initialize(). When the service is absent, the fields keep what
        // they held, which is null after a disconnect.
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val fitnessMachineService = gatt.getService(getServiceUuid())
            if (fitnessMachineService != null) {
                controlPoint = fitnessMachineService.getCharacteristic(getControlPointUuid())
                indoorBikeData = fitnessMachineService.getCharacteristic(getIndoorBikeDataUuid())
            }
            return controlPoint != null && indoorBikeData != null
        }

        override fun onDeviceDisconnected() {
            // Clearing both fields makes sendRequest drop commands until the next successful
            // isRequiredServiceSupported(gatt).
            controlPoint = null
            indoorBikeData = null
        }

        // Runs only after isRequiredServiceSupported returned true, so both characteristics are
        // non-null here. The callbacks are registered before indications and notifications are
        // turned on, so the first packets already have a parser.
        override fun initialize() {
            // Register the control point response callback.
            this@FitnessMachineManager.setIndicationCallback(controlPoint)
                .with(object : FitnessMachineControlPointDataCallback() {
                    // A reply of 0x80, 0x05, 0x01 arrives here as opCode 5, acknowledging a set
                    // target power command.
                    override fun onResponseCode(device: BluetoothDevice, opCode: Int) {
                        this@FitnessMachineManager.mCallbacks.onResponseCode(device, opCode)
                    }
                    // Any result code other than 1 lands here as value. For example, 0x80, 0x11,
                    // 0x03 gives opCode 17 and value 3.
                    override fun onResponseCodeWithValue(device: BluetoothDevice, opCode: Int, value: Int) {
                        this@FitnessMachineManager.mCallbacks.onResponseCodeWithValue(device, opCode, value)
                    }
                })

            // Register the indoor bike data callback.
            this@FitnessMachineManager.setNotificationCallback(indoorBikeData)
                .with(object : IndoorBikeDataCallback() {
                    // Every override forwards its value to mCallbacks unchanged.
                    override fun onCadence(value: Float) {
                        this@FitnessMachineManager.mCallbacks.onCadence(value)
                    }
                    override fun onHeartRate(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onHeartRate(value)
                    }
                    override fun onAverageSpeed(value: Float) {
                        this@FitnessMachineManager.mCallbacks.onAverageSpeed(value)
                    }
                    override fun onSpeedFloat(value: Float) {
                        // The value is already in metres per second, converted from hundredths of
                        // km/h by IndoorBikeDataCallback.
                        this@FitnessMachineManager.mCallbacks.onSpeedFloat(value)
                    }
                    override fun onAverageCadence(value: Float) {
                        this@FitnessMachineManager.mCallbacks.onAverageCadence(value)
                    }
                    override fun onResistanceInt(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onResistanceInt(value)
                    }
                    override fun onEnergyPerMinute(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onEnergyPerMinute(value)
                    }
                    override fun onExpendedEnergy(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onExpendedEnergy(value)
                    }
                    override fun onTotalDistance(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onTotalDistance(value)
                    }
                    override fun onAveragePower(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onAveragePower(value)
                    }

                    override fun onPowerInt(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onPowerInt(value)
                    }

                    override fun onMetabolicEquivalent(value: Float) {
                        this@FitnessMachineManager.mCallbacks.onMetabolicEquivalent(value)
                    }

                    override fun onRemainingTime(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onRemainingTime(value)
                    }

                    override fun onElapsedTime(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onElapsedTime(value)
                    }

                    override fun onEnergyPerHour(value: Int) {
                        this@FitnessMachineManager.mCallbacks.onEnergyPerHour(value)
                    }
                })

            // Issue the follow-up request on each characteristic.
            this@FitnessMachineManager.enableIndications(controlPoint).enqueue()
            // Both enable requests are queued after the callback setup and run in order, control
            // point first.
            this@FitnessMachineManager.enableNotifications(indoorBikeData).enqueue()
        }
    }
}
