/*
 * Stand-ins for the BLE ride sensors: a heart-rate strap (Heart Rate service), a speed/cadence
 * sensor (Cycling Speed and Cadence service) and a power meter (Cycling Power service). Each sends
 * its measurement in the standard GATT format, computed from the values it is given.
 */
package bledevices

import java.util.UUID

class HeartRateSensor(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {
    override fun services() = listOf(service(SERVICE, MEASUREMENT to NOTIFY))

    /** Flags bit 0 tells a 16-bit value from an 8-bit one. */
    fun beat(bpm: Int) = notify(MEASUREMENT, if (bpm > 255) byteArrayOf(1) + u16(bpm) else byteArrayOf(0, bpm.toByte()))

    companion object {
        val SERVICE: UUID = uuid16(0x180D)
        val MEASUREMENT: UUID = uuid16(0x2A37)
    }
}

/** Keeps cumulative wheel and crank revolutions and their last event times (1/1024 s). */
class SpeedCadenceSensor(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {
    private var wheelRevolutions = 0L
    private var crankRevolutions = 0
    private var clock = 0.0

    override fun services() = listOf(service(SERVICE, MEASUREMENT to NOTIFY))

    /** Rides [seconds] at the given wheel and crank rates, then sends the counters. */
    fun turn(seconds: Double, wheelRpm: Double, cadenceRpm: Double) {
        clock += seconds
        wheelRevolutions += Math.round(wheelRpm * seconds / 60)
        crankRevolutions += Math.round(cadenceRpm * seconds / 60).toInt()
        val time = (clock * 1024).toLong().toInt() and 0xFFFF
        notify(MEASUREMENT, byteArrayOf(3) + u32(wheelRevolutions) + u16(time) + u16(crankRevolutions) + u16(time))
    }

    companion object {
        val SERVICE: UUID = uuid16(0x1816)
        val MEASUREMENT: UUID = uuid16(0x2A5B)
    }
}

class PowerMeter(address: String, name: String) : BleDevice(address, name, listOf(SERVICE)) {
    override fun services() = listOf(service(SERVICE, MEASUREMENT to NOTIFY, FEATURE to READ))

    /** 16-bit flags (none set), then the instantaneous power in watts. */
    fun push(watts: Int) = notify(MEASUREMENT, u16(0) + u16(watts))

    companion object {
        val SERVICE: UUID = uuid16(0x1818)
        val MEASUREMENT: UUID = uuid16(0x2A63)
        val FEATURE: UUID = uuid16(0x2A65)
    }
}
