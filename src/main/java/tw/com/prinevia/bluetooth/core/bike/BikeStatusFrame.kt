/*
 * Holds one frame of bike status as mutable fields, with a getter and a setter for each field and
 * no logic between them. A Short header and footer wrap ten Int readings and five byte arrays. The
 * declared order follows that framing, but nothing here serializes or parses it. Code that fills
 * or reads a frame goes through these accessors only, in any order, and no field depends on
 * another.
 */
package tw.com.prinevia.bluetooth.core.bike

class BikeStatusFrame {
    /**
     * Header and footer both start at 2112 and are set separately. No code here compares them or
     * rejects other values, and as Short they hold -32768 to 32767.
     */
    private var packetHeader: Short = 2112
    /**
     * The byte arrays start empty, never null. Setters store the caller's array and getters hand
     * back that same array, so writing into it later also changes this frame.
     */
    private var dataBlockA: ByteArray = byteArrayOf()
    private var speed: Int = 0
    private var cadence: Int = 0
    private var batteryPercent: Int = 0
    private var gearPosition: Int = 0
    private var assistLevel: Int = 0
    private var status: Int = 0
    private var temperature: Int = 0
    private var distance: Int = 0
    /**
     * Only timeoutSeconds has a non-zero default, 60. Every other Int starts at 0, and no setter
     * checks ranges.
     */
    private var timeoutSeconds: Int = 60
    private var dataBlockB: ByteArray = byteArrayOf()
    private var dataBlockC: ByteArray = byteArrayOf()
    private var dataBlockD: ByteArray = byteArrayOf()
    private var dataBlockE: ByteArray = byteArrayOf()
    private var packetFooter: Short = 2112

    fun getPacketHeader(): Short {
        return packetHeader
    }

    fun getDataBlockA(): ByteArray {
        return dataBlockA
    }

    fun getSpeed(): Int {
        return speed
    }

    fun getCadence(): Int {
        return cadence
    }

    fun getBatteryPercent(): Int {
        return batteryPercent
    }

    fun getGearPosition(): Int {
        return gearPosition
    }

    fun getAssistLevel(): Int {
        return assistLevel
    }

    fun getStatus(): Int {
        return status
    }

    fun getTemperature(): Int {
        return temperature
    }

    fun getDistance(): Int {
        return distance
    }

    fun getTimeoutSeconds(): Int {
        return timeoutSeconds
    }

    fun getDataBlockB(): ByteArray {
        return dataBlockB
    }

    fun getDataBlockC(): ByteArray {
        return dataBlockC
    }

    fun getDataBlockD(): ByteArray {
        return dataBlockD
    }

    fun getDataBlockE(): ByteArray {
        return dataBlockE
    }

    fun getPacketFooter(): Short {
        return packetFooter
    }

    fun setPacketHeader(packetHeader: Short) {
        this.packetHeader = packetHeader
    }

    fun setDataBlockA(dataBlockA: ByteArray) {
        this.dataBlockA = dataBlockA
    }

    fun setSpeed(speed: Int) {
        this.speed = speed
    }

    fun setCadence(cadence: Int) {
        this.cadence = cadence
    }

    fun setBatteryPercent(batteryPercent: Int) {
        this.batteryPercent = batteryPercent
    }

    fun setGearPosition(gearPosition: Int) {
        this.gearPosition = gearPosition
    }

    fun setAssistLevel(assistLevel: Int) {
        this.assistLevel = assistLevel
    }

    fun setStatus(status: Int) {
        this.status = status
    }

    fun setTemperature(temperature: Int) {
        this.temperature = temperature
    }

    fun setDistance(distance: Int) {
        this.distance = distance
    }

    fun setTimeoutSeconds(timeoutSeconds: Int) {
        this.timeoutSeconds = timeoutSeconds
    }

    fun setDataBlockB(dataBlockB: ByteArray) {
        this.dataBlockB = dataBlockB
    }

    fun setDataBlockC(dataBlockC: ByteArray) {
        this.dataBlockC = dataBlockC
    }

    fun setDataBlockD(dataBlockD: ByteArray) {
        this.dataBlockD = dataBlockD
    }

    fun setDataBlockE(dataBlockE: ByteArray) {
        this.dataBlockE = dataBlockE
    }

    fun setPacketFooter(value: Short) {
        this.packetFooter = value
    }
}
