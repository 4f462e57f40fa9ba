/*
 * Stand-in for a smart trainer that speaks the Fitness Machine Service (FTMS) plus the maker's
 * resistance-level characteristic (service 0x2220, characteristic 0x2222, packet 0xA8 + level).
 * It applies the control-point writes it receives (target power, indoor bike simulation with wind
 * speed and grade, reset), acknowledges each with an indication (0x80, op code, result), and
 * reports indoor bike data (speed, cadence, power) computed from the rider's cadence and the
 * current mode.
 */
package bledevices

import java.util.UUID

class FtmsTrainer(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {

    enum class Mode { LEVEL, TARGET_POWER, SIMULATION }

    @Volatile var mode = Mode.LEVEL
        private set
    @Volatile var level = 0
        private set
    @Volatile var targetPower = 0
        private set
    /** Wind speed in m/s and grade in percent, as last set by the simulation command. */
    @Volatile var windSpeed = 0f
        private set
    @Volatile var grade = 0f
        private set

    override fun services() = listOf(
        service(SERVICE, CONTROL_POINT to (WRITE or INDICATE), INDOOR_BIKE_DATA to NOTIFY),
        service(LEVEL_SERVICE, LEVEL_CONTROL to WRITE)
    )

    override fun onWrite(uuid: UUID, value: ByteArray) {
        if (uuid == LEVEL_CONTROL) {
            if (value.size >= 2 && value[0] == 0xA8.toByte()) { mode = Mode.LEVEL; level = value[1].toInt() and 0xFF }
            return
        }
        if (uuid != CONTROL_POINT || value.isEmpty()) return
        val op = value[0].toInt() and 0xFF
        val result = when {
            op == 0x01 -> { mode = Mode.LEVEL; level = 0; 1 }
            op == 0x05 && value.size >= 3 -> { mode = Mode.TARGET_POWER; targetPower = s16(value, 1); 1 }
            op == 0x11 && value.size >= 5 -> {
                mode = Mode.SIMULATION; windSpeed = s16(value, 1) / 1000f; grade = s16(value, 3) / 100f; 1
            }
            op == 0x05 || op == 0x11 -> 3 // invalid parameter
            else -> 2 // op code not supported
        }
        notify(CONTROL_POINT, byteArrayOf(0x80.toByte(), op.toByte(), result.toByte()))
    }

    /**
     * The rider pedals at [cadence] rpm: the trainer reports speed (km/h, 0.01), cadence (0.5 rpm)
     * and the power the mode asks for. Returns that power.
     */
    fun pedal(cadence: Int): Int {
        val speedKmh = cadence * 0.3f
        val power = when (mode) {
            Mode.TARGET_POWER -> targetPower
            Mode.LEVEL -> Math.round(cadence * (1 + level) * 0.5f)
            // Climbing and air drag for a 75 kg rider: m g v grade + 0.3 (v + wind)^2 v.
            Mode.SIMULATION -> (speedKmh / 3.6f).let { v -> Math.round(75 * 9.81f * v * grade / 100 + 0.3f * (v + windSpeed) * (v + windSpeed) * v) }
        }
        // Flags 0x0044: speed present (bit 0 clear), cadence and instantaneous power present.
        notify(INDOOR_BIKE_DATA, u16(0x44) + u16(Math.round(speedKmh * 100)) + u16(cadence * 2) + u16(power))
        return power
    }

    private fun s16(value: ByteArray, offset: Int) = ((value[offset].toInt() and 0xFF) or (value[offset + 1].toInt() shl 8)).toShort().toInt()

    companion object {
        val SERVICE: UUID = uuid16(0x1826)
        val CONTROL_POINT: UUID = uuid16(0x2AD9)
        val INDOOR_BIKE_DATA: UUID = uuid16(0x2AD2)
        val LEVEL_SERVICE: UUID = uuid16(0x2220)
        val LEVEL_CONTROL: UUID = uuid16(0x2222)
    }
}
