/*
 * Synchronous contract for storing, updating, deleting and querying Device entries by type or by
 * selection state.
 */
package tw.com.prinevia.ridelifegc.model.device

interface DeviceDataSource {

    fun saveDevice(device: Device)

    fun updateDevice(device: Device)

    fun deleteDevice(device: Device)

    fun getDeviceByType(type: Int): Device?

    fun getDevicesByType(type: Int): List<Device>

    fun getAllDevices(): List<Device>

    fun getSelectedDevices(): List<Device>
}
