package tw.com.prinevia.ftms

import kotlin.math.roundToInt

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.data.MutableData

object FitnessMachineCommands {

    // ---- Control point op codes ------------------------------------------------------------
    private const val OP_CODE_RESET = 0x01
    /**
     * Public so response handlers can match the acknowledged op code against them.
     */
    const val OP_CODE_SET_TARGET_POWER = 0x05
    const val OP_CODE_SET_INDOOR_BIKE_SIMULATION = 0x11

    /**
     * Builds the reset command for the control point characteristic.
     */
    fun reset(): Data = Data.opCode(OP_CODE_RESET.toByte())

    /**
     * Builds the set target power command; the value is written as a SINT16.
     */
    fun setTargetPower(targetPower: Int): Data {
        // One op code byte followed by the power value written at offset 1.
        val buffer = MutableData(ByteArray(Data.getTypeLen(Data.FORMAT_SINT16) + 1))
        buffer.setByte(OP_CODE_SET_TARGET_POWER, 0)
        buffer.setValue(targetPower, Data.FORMAT_SINT16, 1)
        return buffer
    }

    /**
     * Creates the indoor bike simulation parameter set (op code 0x11).
     * Values are scaled before they are written.
     */
    fun createIndoorBikeSimulation(
        speedKmh: Float,
        gradePercent: Float,
        crr: Byte = 0,
        cw: Byte = 0,
    ): Data {
        // Layout is the op code, then speed at offset 1, grade at 3, crr at 5 and cw at 6; the
        // size terms follow that order.
        val length = Data.getTypeLen(Data.FORMAT_SINT16) + 1 + Data.getTypeLen(Data.FORMAT_SINT16) + Data.getTypeLen(Data.FORMAT_UINT8) + Data.getTypeLen(Data.FORMAT_UINT8)
        val buffer = MutableData(ByteArray(length))
        buffer.setByte(OP_CODE_SET_INDOOR_BIKE_SIMULATION, 0)
        // For example, 25.5 km/h is written as 25500 and a 2.5 % grade as 250.
        buffer.setValue((speedKmh * 1000).roundToInt(), Data.FORMAT_SINT16, 1)
        buffer.setValue((gradePercent * 100).roundToInt(), Data.FORMAT_SINT16, 3)
        // crr and cw default to 0, so both fields are written as zero unless the caller passes
        // values.
        buffer.setValue(crr * 10_000, Data.FORMAT_UINT8, 5)
        buffer.setValue(cw * 100, Data.FORMAT_UINT8, 6)
        return buffer
    }
}
