/*
 * Defines constant event id strings for analytics logging, grouped as ride completion, voice
 * setting and user profile events, so callers share one spelling.
 */
package tw.com.prinevia.ridelifegc.analytics

object AnalyticsEvents {
    const val EVENT_COMPLETE_BICYCLING = "CompleteBicycling"

    const val EVENT_VOICE_SETTING_LOST_GPS_SWITCH = "VoiceSettingLostGPSSwitch"
    const val EVENT_VOICE_SETTING_MILEAGE_SWITCH = "VoiceSettingMileageSwitch"
    const val EVENT_VOICE_SETTING_SPEAKER = "VoiceSettingSpeaker"
    const val EVENT_VOICE_SETTING_MILEAGE = "VoiceSettingMileage"

    const val EVENT_USER_PROFILE_BY_MY = "UserProfileByMy"
    const val EVENT_USER_PROFILE_BY_SETTING = "UserProfileBySetting"
}
