/*
 * Mutable device description: a name and two version strings, plus an Int serial number and model
 * code that both start at 0.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class DeviceInfo {
    /**
     * Strings start empty rather than null, yet the setters accept null, so readers must handle
     * both an empty and a null value.
     */
    private var deviceName: String? = ""
    private var serialNumber: Int = 0
    private var modelCode: Int = 0
    private var hardwareVersion: String? = ""
    private var firmwareVersion: String? = ""

    fun getDeviceName(): String? = deviceName
    fun getSerialNumber(): Int = serialNumber
    fun getModelCode(): Int = modelCode
    fun getHardwareVersion(): String? = hardwareVersion
    fun getFirmwareVersion(): String? = firmwareVersion

    fun setDeviceName(value: String?) { deviceName = value }
    fun setSerialNumber(value: Int) { serialNumber = value }
    fun setModelCode(value: Int) { modelCode = value }
    fun setHardwareVersion(value: String?) { hardwareVersion = value }
    fun setFirmwareVersion(value: String?) { firmwareVersion = value }
}
