/*
 * Adds two nullable byte codes to the flag from BaseFlags. The primary code starts null while the
 * secondary starts at 0, so only the primary can read null before a setter runs.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class ByteStatus : BaseFlags() {
    private var primaryCode: Byte? = null
    private var secondaryCode: Byte? = 0

    fun getPrimaryCode(): Byte? = primaryCode
    fun setPrimaryCode(value: Byte?) { primaryCode = value }

    fun getSecondaryCode(): Byte? = secondaryCode
    fun setSecondaryCode(value: Byte?) { secondaryCode = value }
}
