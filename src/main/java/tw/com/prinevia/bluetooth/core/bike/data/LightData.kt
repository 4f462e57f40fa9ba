/*
 * Extends BaseFlags with light state: a nullable code, a mode from the nested enum, an Int setting
 * and four Float levels, all with plain accessors.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class LightData : BaseFlags() {
    private var lightCode: Byte? = null
    private var lightMode: LightMode = LightMode.UNDEFINE
    private var lightSetting = 0
    private var lightLevel = 0.0f
    private var heightLevel = 0.0f
    private var lowLightLevel = 0.0f
    private var boostLevel = 0.0f

    /**
     * UNDEFINE is the default mode. Ordinals follow declaration order, from UNDEFINE at 0 to
     * HEIGHT_LIGHT at 4, and valueOf needs the exact spelling, so reordering or renaming entries
     * changes both.
     */
    enum class LightMode {
        UNDEFINE,
        OFF,
        OPEN,
        LOW_LIGHT,
        HEIGHT_LIGHT
    }

    fun getLightCode(): Byte? = lightCode
    fun setLightCode(value: Byte?) { lightCode = value }

    fun getLightMode(): LightMode = lightMode
    fun setLightMode(value: LightMode) { lightMode = value }

    fun getLightSetting(): Int = lightSetting
    fun setLightSetting(value: Int) { lightSetting = value }

    fun getLightLevel(): Float = lightLevel
    fun setLightLevel(value: Float) { lightLevel = value }

    fun getHeightLevel(): Float = heightLevel
    fun setHeightLevel(value: Float) { heightLevel = value }

    fun getLowLightLevel(): Float = lowLightLevel
    fun setLowLightLevel(value: Float) { lowLightLevel = value }

    fun getBoostLevel(): Float = boostLevel
    fun setBoostLevel(value: Float) { boostLevel = value }
}
