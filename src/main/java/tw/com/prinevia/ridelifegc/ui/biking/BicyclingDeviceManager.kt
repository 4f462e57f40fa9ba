package tw.com.prinevia.ridelifegc.ui.biking

import tw.com.prinevia.ridelifegc.model.device.Device

/**
 * Holds the selected BLE devices of a ride and which of them are connected; one instance per
 * process (getInstance). Device types: 1 speed/cadence sensor, 2 bike computer, 5 power meter.
 */
class BicyclingDeviceManager {
    companion object {
        private val sharedInstance by lazy { BicyclingDeviceManager() }

        @JvmStatic
        fun getInstance(): BicyclingDeviceManager = sharedInstance
    }

    private val devices = mutableListOf<Device>()
    private val connectedAddresses = mutableSetOf<String>()

    /**
     * Readings of the connected sensors: (device, wheel revolutions, last wheel event time, crank
     * revolutions, last crank event time), heart rate, power.
     */
    var onSpeedCadenceChanged: ((Device, Long, Int, Int, Int) -> Unit)? = null
    var onHeartRateChanged: ((Int) -> Unit)? = null
    var onPowerChanged: ((Int) -> Unit)? = null

    @Synchronized
    fun setDevices(devices: List<Device>) {
        this.devices.clear()
        this.devices.addAll(devices)
    }

    fun isComputerConnected() = isConnected(2)

    fun isSensorConnected() = isConnected(1)

    fun isPowerConnected() = isConnected(5)

    @Synchronized
    private fun isConnected(type: Int) =
        devices.any { it.type == type && connectedAddresses.contains(it.macAddress) }

    @Synchronized
    fun disconnect() {
        connectedAddresses.clear()
    }

    fun disconnectAll() = disconnect()

    fun stop() = disconnect()

    @Synchronized
    fun clear() {
        devices.clear()
    }
}
