/*
 * Pairs each preference key string with its default value. The default's type (Boolean, Long,
 * Byte, Float or String) sets which typed read or write applies.
 */
package tw.com.prinevia.ridelifegc.share.constants

object PreferenceDefaults {
    @JvmField
    val isBiking = "is_biking" to false

    val cyclingRecordId = "cycling_record_id" to 0L

    val enabledAutoPause = "enabled_auto_pause" to true

    val sportType = "sport_type" to 2.toByte()

    @JvmField
    val alreadyShowPowerProtectionDialog = "already_show_power_protection_dialog" to false

    @JvmField
    val alreadyShowNewerFunctionDialog = "already_show_newer_function_dialog" to false

    @JvmField
    val lastTtsSportDistance = "last_tts_sport_distance" to 0f

    @JvmField
    val loggerId = "logger_id" to ""

    @JvmField
    val isPhoneVerified = "is_phone_verified" to false

    @JvmField
    val isAppFirstStart = "is_app_first_start" to true
}
