/*
 * Collects many bike readings in one mutable holder: version strings, mode percentages, error code
 * arrays, service tool counts, per-mode averages, ep-prefixed values and usage totals. Every
 * numeric field starts at -1 or -1.0f and every String or ByteArray starts at null, so a caller
 * can tell a field never set from one set to zero. Setters only assign and getters only return, so
 * fields can be filled partially and in any order. toString prints every field on one line for
 * logging.
 */
package tw.com.prinevia.bluetooth.core.bike.data

class BikeData {
    /**
     * Version strings stay null until set, and toString prints them as null in that case.
     */
    private var rideControlUIFwVer: String? = null
    private var rideControlUIHwVer: String? = null
    /**
     * Mode percentages default to -1. The setters accept any Int, so values outside 0 to 100, or
     * -1 written back on purpose, are stored as given.
     */
    private var percentageOfBoost: Int = -1
    private var percentageOfClimb: Int = -1
    private var percentageOfTour: Int = -1
    private var percentageOfPower: Int = -1
    private var percentageOfNormal: Int = -1
    /**
     * Plus variants are separate fields with the same -1 default; setting percentageOfBoost does
     * not touch percentageOfBoostPlus.
     */
    private var percentageOfBoostPlus: Int = -1
    private var percentageOfClimbPlus: Int = -1
    private var percentageOfTourPlus: Int = -1
    private var percentageOfPowerPlus: Int = -1
    private var percentageOfNormalPlus: Int = -1
    private var percentageOfEco: Int = -1
    private var percentageOfSmart: Int = -1
    private var percentageOfOff: Int = -1
    /**
     * Error code arrays are nullable and kept by reference: the setter stores the caller's array
     * and the getter returns it, so later writes into that array change what toString prints.
     */
    private var rideControlErrorCode: ByteArray? = null
    private var rideControlNode2ErrorCode: ByteArray? = null
    /**
     * Drive unit version strings start null, like the ride control versions.
     */
    private var syncDriveDuFwVersion: String? = null
    private var syncDriveDuHwVersion: String? = null
    /**
     * Nullable byte array printed with contentToString like the error codes; it stays null until
     * set.
     */
    private var evymc: ByteArray? = null
    /**
     * These counts are Short, so callers convert from Int, for example 300.toShort(). Values above
     * 32767 wrap when converted: 40000.toShort() gives -25536.
     */
    private var serviceToolConnectionTimes: Short = -1
    private var lastServiceToolConnectionDiffHour: Short = -1
    private var lastServiceToolConnectionDiffKm: Short = -1
    /**
     * Per-mode averages default to -1.0f. The setter stores the Float unchanged, so an exact ==
     * -1.0f test still recognises the default.
     */
    private var boostAvgA: Float = -1.0f
    private var powerAvgA: Float = -1.0f
    private var climbAvgA: Float = -1.0f
    private var normalAvgA: Float = -1.0f
    private var tourAvgA: Float = -1.0f
    private var ecoAvgA: Float = -1.0f
    /**
     * The two sync drive error arrays are independent fields, each null until set, with the same
     * shared-reference rule as the ride control codes.
     */
    private var syncDriveErrorCode1: ByteArray? = null
    private var syncDriveErrorCode2: ByteArray? = null
    /**
     * Fields with the ep prefix mix all three kinds: a nullable version string and error array,
     * Short counters defaulting to -1, and Int percentages and Float capacities defaulting to -1
     * or -1.0f.
     */
    private var epVersion: String? = null
    private var epChargeCycleTimes: Short = -1
    private var epChargeTimes: Short = -1
    private var epPercentageDischarge: Int = -1
    private var epErrorCode: ByteArray? = null
    private var epMaxNotChargedDay: Short = -1
    private var epNotChargedCycleTimes: Short = -1
    private var epCapacity: Float = -1.0f
    /**
     * Remaining values per mode are Int and start at -1 like the percentages. No setter ties them
     * to one another.
     */
    private var remainOfEco: Int = -1
    private var remainOfNormal: Int = -1
    private var remainOfSport: Int = -1
    /**
     * odo and totalUsageHour are Short like the service counts, so the same Int-to-Short narrowing
     * applies when filling them.
     */
    private var odo: Short = -1
    private var totalUsageHour: Short = -1
    private var epPercentageCapacity: Int = -1
    private var epPercentageLife: Int = -1
    /**
     * Last-charged capacity is a Float defaulting to -1.0f, which toString prints as -1.0 until it
     * is set.
     */
    private var epLastChargedFullCapacity: Float = -1.0f

    /**
     * Getters return the stored value with no fallback. A caller gets -1, -1.0f or null for
     * anything not yet set and must check for that itself.
     */
    fun getRideControlUIFwVer(): String? = rideControlUIFwVer
    fun getRideControlUIHwVer(): String? = rideControlUIHwVer
    fun getPercentageOfBoost(): Int = percentageOfBoost
    fun getPercentageOfClimb(): Int = percentageOfClimb
    fun getPercentageOfTour(): Int = percentageOfTour
    fun getPercentageOfPower(): Int = percentageOfPower
    fun getPercentageOfNormal(): Int = percentageOfNormal
    fun getPercentageOfBoostPlus(): Int = percentageOfBoostPlus
    fun getPercentageOfClimbPlus(): Int = percentageOfClimbPlus
    fun getPercentageOfTourPlus(): Int = percentageOfTourPlus
    fun getPercentageOfPowerPlus(): Int = percentageOfPowerPlus
    fun getPercentageOfNormalPlus(): Int = percentageOfNormalPlus
    fun getPercentageOfEco(): Int = percentageOfEco
    fun getPercentageOfSmart(): Int = percentageOfSmart
    fun getPercentageOfOff(): Int = percentageOfOff
    fun getRideControlErrorCode(): ByteArray? = rideControlErrorCode
    fun getRideControlNode2ErrorCode(): ByteArray? = rideControlNode2ErrorCode
    fun getSyncDriveDuFwVersion(): String? = syncDriveDuFwVersion
    fun getSyncDriveDuHwVersion(): String? = syncDriveDuHwVersion
    fun getEvymc(): ByteArray? = evymc
    fun getServiceToolConnectionTimes(): Short = serviceToolConnectionTimes
    fun getLastServiceToolConnectionDiffHour(): Short = lastServiceToolConnectionDiffHour
    fun getLastServiceToolConnectionDiffKm(): Short = lastServiceToolConnectionDiffKm
    fun getBoostAvgA(): Float = boostAvgA
    fun getPowerAvgA(): Float = powerAvgA
    fun getClimbAvgA(): Float = climbAvgA
    fun getNormalAvgA(): Float = normalAvgA
    fun getTourAvgA(): Float = tourAvgA
    fun getEcoAvgA(): Float = ecoAvgA
    fun getSyncDriveErrorCode1(): ByteArray? = syncDriveErrorCode1
    fun getSyncDriveErrorCode2(): ByteArray? = syncDriveErrorCode2
    fun getEpVersion(): String? = epVersion
    fun getEpChargeCycleTimes(): Short = epChargeCycleTimes
    fun getEpChargeTimes(): Short = epChargeTimes
    fun getEpPercentageDischarge(): Int = epPercentageDischarge
    fun getEpErrorCode(): ByteArray? = epErrorCode
    fun getEpMaxNotChargedDay(): Short = epMaxNotChargedDay
    fun getEpNotChargedCycleTimes(): Short = epNotChargedCycleTimes
    fun getEpCapacity(): Float = epCapacity
    fun getRemainOfEco(): Int = remainOfEco
    fun getRemainOfNormal(): Int = remainOfNormal
    fun getRemainOfSport(): Int = remainOfSport
    fun getOdo(): Short = odo
    fun getTotalUsageHour(): Short = totalUsageHour
    fun getEpPercentageCapacity(): Int = epPercentageCapacity
    fun getEpPercentageLife(): Int = epPercentageLife
    fun getEpLastChargedFullCapacity(): Float = epLastChargedFullCapacity

    /**
     * Setters assign directly, with no validation, copying or change notification. Calling one
     * twice keeps only the later value.
     */
    fun setRideControlUIFwVer(rideControlUIFwVer: String?) { this.rideControlUIFwVer = rideControlUIFwVer }
    fun setRideControlUIHwVer(rideControlUIHwVer: String?) { this.rideControlUIHwVer = rideControlUIHwVer }
    fun setPercentageOfBoost(percentageOfBoost: Int) { this.percentageOfBoost = percentageOfBoost }
    fun setPercentageOfClimb(percentageOfClimb: Int) { this.percentageOfClimb = percentageOfClimb }
    fun setPercentageOfTour(percentageOfTour: Int) { this.percentageOfTour = percentageOfTour }
    fun setPercentageOfPower(percentageOfPower: Int) { this.percentageOfPower = percentageOfPower }
    fun setPercentageOfNormal(percentageOfNormal: Int) { this.percentageOfNormal = percentageOfNormal }
    fun setPercentageOfBoostPlus(percentageOfBoostPlus: Int) { this.percentageOfBoostPlus = percentageOfBoostPlus }
    fun setPercentageOfClimbPlus(percentageOfClimbPlus: Int) { this.percentageOfClimbPlus = percentageOfClimbPlus }
    fun setPercentageOfTourPlus(percentageOfTourPlus: Int) { this.percentageOfTourPlus = percentageOfTourPlus }
    fun setPercentageOfPowerPlus(percentageOfPowerPlus: Int) { this.percentageOfPowerPlus = percentageOfPowerPlus }
    fun setPercentageOfNormalPlus(percentageOfNormalPlus: Int) { this.percentageOfNormalPlus = percentageOfNormalPlus }
    fun setPercentageOfEco(percentageOfEco: Int) { this.percentageOfEco = percentageOfEco }
    fun setPercentageOfSmart(percentageOfSmart: Int) { this.percentageOfSmart = percentageOfSmart }
    fun setPercentageOfOff(percentageOfOff: Int) { this.percentageOfOff = percentageOfOff }
    fun setRideControlErrorCode(rideControlErrorCode: ByteArray?) { this.rideControlErrorCode = rideControlErrorCode }
    fun setRideControlNode2ErrorCode(rideControlNode2ErrorCode: ByteArray?) { this.rideControlNode2ErrorCode = rideControlNode2ErrorCode }
    fun setSyncDriveDuFwVersion(syncDriveDuFwVersion: String?) { this.syncDriveDuFwVersion = syncDriveDuFwVersion }
    fun setSyncDriveDuHwVersion(syncDriveDuHwVersion: String?) { this.syncDriveDuHwVersion = syncDriveDuHwVersion }
    fun setEvymc(evymc: ByteArray?) { this.evymc = evymc }
    fun setServiceToolConnectionTimes(times: Short) { this.serviceToolConnectionTimes = times }
    fun setLastServiceToolConnectionDiffHour(diffHour: Short) { this.lastServiceToolConnectionDiffHour = diffHour }
    fun setLastServiceToolConnectionDiffKm(diffKm: Short) { this.lastServiceToolConnectionDiffKm = diffKm }
    fun setBoostAvgA(boostAvgA: Float) { this.boostAvgA = boostAvgA }
    fun setPowerAvgA(powerAvgA: Float) { this.powerAvgA = powerAvgA }
    fun setClimbAvgA(climbAvgA: Float) { this.climbAvgA = climbAvgA }
    fun setNormalAvgA(normalAvgA: Float) { this.normalAvgA = normalAvgA }
    fun setTourAvgA(tourAvgA: Float) { this.tourAvgA = tourAvgA }
    fun setEcoAvgA(ecoAvgA: Float) { this.ecoAvgA = ecoAvgA }
    fun setSyncDriveErrorCode1(syncDriveErrorCode1: ByteArray?) { this.syncDriveErrorCode1 = syncDriveErrorCode1 }
    fun setSyncDriveErrorCode2(syncDriveErrorCode2: ByteArray?) { this.syncDriveErrorCode2 = syncDriveErrorCode2 }
    fun setEpVersion(epVersion: String?) { this.epVersion = epVersion }
    fun setEpChargeCycleTimes(epChargeCycleTimes: Short) { this.epChargeCycleTimes = epChargeCycleTimes }
    fun setEpChargeTimes(epChargeTimes: Short) { this.epChargeTimes = epChargeTimes }
    fun setEpPercentageDischarge(epPercentageDischarge: Int) { this.epPercentageDischarge = epPercentageDischarge }
    fun setEpErrorCode(epErrorCode: ByteArray?) { this.epErrorCode = epErrorCode }
    fun setEpMaxNotChargedDay(epMaxNotChargedDay: Short) { this.epMaxNotChargedDay = epMaxNotChargedDay }
    fun setEpNotChargedCycleTimes(epNotChargedCycleTimes: Short) { this.epNotChargedCycleTimes = epNotChargedCycleTimes }
    fun setEpCapacity(epCapacity: Float) { this.epCapacity = epCapacity }
    fun setRemainOfEco(remainOfEco: Int) { this.remainOfEco = remainOfEco }
    fun setRemainOfNormal(remainOfNormal: Int) { this.remainOfNormal = remainOfNormal }
    fun setRemainOfSport(remainOfSport: Int) { this.remainOfSport = remainOfSport }
    fun setOdo(odo: Short) { this.odo = odo }
    fun setTotalUsageHour(totalUsageHour: Short) { this.totalUsageHour = totalUsageHour }
    fun setEpPercentageCapacity(epPercentageCapacity: Int) { this.epPercentageCapacity = epPercentageCapacity }
    fun setEpPercentageLife(epPercentageLife: Int) { this.epPercentageLife = epPercentageLife }
    fun setEpLastChargedFullCapacity(epLastChargedFullCapacity: Float) { this.epLastChargedFullCapacity = epLastChargedFullCapacity }

    /**
     * Builds a single line naming each field, prefixed GevBikeData. Byte arrays go through the
     * nullable contentToString, so null prints null and byteArrayOf(1, -2) prints [1, -2]. Bytes
     * are signed, so 0xFE.toByte() shows as -2. Floats print with a decimal point, -1.0 for an
     * unset average, while unset Int and Short fields print -1.
     */
    override fun toString(): String {
        return "GevBikeData(rideControlUIFwVer=$rideControlUIFwVer, rideControlUIHwVer=$rideControlUIHwVer, percentageOfBoost=$percentageOfBoost, percentageOfClimb=$percentageOfClimb, percentageOfTour=$percentageOfTour, percentageOfPower=$percentageOfPower, percentageOfNormal=$percentageOfNormal, percentageOfBoostPlus=$percentageOfBoostPlus, percentageOfClimbPlus=$percentageOfClimbPlus, percentageOfTourPlus=$percentageOfTourPlus, percentageOfPowerPlus=$percentageOfPowerPlus, percentageOfNormalPlus=$percentageOfNormalPlus, percentageOfEco=$percentageOfEco, percentageOfSmart=$percentageOfSmart, percentageOfOff=$percentageOfOff, rideControlErrorCode=${rideControlErrorCode.contentToString()}, rideControlNode2ErrorCode=${rideControlNode2ErrorCode.contentToString()}, syncDriveDuFwVersion=$syncDriveDuFwVersion, syncDriveDuHwVersion=$syncDriveDuHwVersion, evymc=${evymc.contentToString()}, serviceToolConnectionTimes=$serviceToolConnectionTimes, lastServiceToolConnectionDiffHour=$lastServiceToolConnectionDiffHour, lastServiceToolConnectionDiffKm=$lastServiceToolConnectionDiffKm, boostAvgA=$boostAvgA, powerAvgA=$powerAvgA, climbAvgA=$climbAvgA, normalAvgA=$normalAvgA, tourAvgA=$tourAvgA, ecoAvgA=$ecoAvgA, syncDriveErrorCode1=${syncDriveErrorCode1.contentToString()}, syncDriveErrorCode2=${syncDriveErrorCode2.contentToString()}, epVersion=$epVersion, epChargeCycleTimes=$epChargeCycleTimes, epChargeTimes=$epChargeTimes, epPercentageDischarge=$epPercentageDischarge, epErrorCode=${epErrorCode.contentToString()}, epMaxNotChargedDay=$epMaxNotChargedDay, epNotChargedCycleTimes=$epNotChargedCycleTimes, epCapacity=$epCapacity, remainOfEco=$remainOfEco, remainOfNormal=$remainOfNormal, remainOfSport=$remainOfSport, odo=$odo, totalUsageHour=$totalUsageHour, epPercentageCapacity=$epPercentageCapacity, epPercentageLife=$epPercentageLife, epLastChargedFullCapacity=$epLastChargedFullCapacity)"
    }
}
