/*
 * Extends BaseFlags with a nullable mode byte and seven independent booleans, all false at start,
 * read and written only through plain accessors.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class StatusFlags : BaseFlags() {
    /**
     * modeCode stays null until set, unlike the booleans, which have no unset state.
     */
    private var modeCode: Byte? = null
    /**
     * No setter updates another flag, so combinations such as walkActive true with powerOn false
     * are stored as given. flagEnabled is held separately in BaseFlags.
     */
    private var powerOn = false
    private var walkActive = false
    private var lightOn = false
    private var alarmActive = false
    private var brakeActive = false
    private var speedSensorOn = false
    private var assistOn = false

    fun getModeCode(): Byte? = modeCode
    fun setModeCode(value: Byte?) { modeCode = value }

    fun getPowerOn(): Boolean = powerOn
    fun setPowerOn(value: Boolean) { powerOn = value }

    fun getWalkActive(): Boolean = walkActive
    fun setWalkActive(value: Boolean) { walkActive = value }

    fun getLightOn(): Boolean = lightOn
    fun setLightOn(value: Boolean) { lightOn = value }

    fun getAlarmActive(): Boolean = alarmActive
    fun setAlarmActive(value: Boolean) { alarmActive = value }

    fun getBrakeActive(): Boolean = brakeActive
    fun setBrakeActive(value: Boolean) { brakeActive = value }

    fun getSpeedSensorOn(): Boolean = speedSensorOn
    fun setSpeedSensorOn(value: Boolean) { speedSensorOn = value }

    fun getAssistOn(): Boolean = assistOn
    fun setAssistOn(value: Boolean) { assistOn = value }
}
