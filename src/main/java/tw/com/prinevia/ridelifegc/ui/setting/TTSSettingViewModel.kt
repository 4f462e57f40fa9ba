/*
 * Manages voice announcement settings: whether distance is announced, which voice speaks, and the
 * distance interval. A voice type is chosen in two steps. setSelectedVoiceType holds a pending
 * choice, and saveVoiceType commits it to the setting, updates the shown name and logs an
 * analytics event, but only when it differs from the stored one. Five string keys are mapped to
 * localized names by getVoiceName and to positions 0 to 4 by getVoiceTypeIndex and
 * getVoiceTypeName. These three mappings must list the keys in the same order. An unknown key or
 * index throws IllegalArgumentException.
 */
package tw.com.prinevia.ridelifegc.ui.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.analytics.AnalyticsTracker
import tw.com.prinevia.ridelifegc.preference.AppPreferences

class TtsSettingViewModel(
    private val analytics: AnalyticsTracker,
    settingRepository: SettingRepository,
    application: Application,
    sharedPreference: AppPreferences
) : AndroidViewModel(application), AppPreferences by sharedPreference {

    companion object {

        private val TAG: String = TtsSettingViewModel::class.java.simpleName
    }

    private val setting = settingRepository.getSetting()

    @JvmField
    val ttsDistanceEnabled = MutableLiveData<Boolean>()

    @JvmField
    val voiceTypeName = MutableLiveData<String>()

    @JvmField
    val distanceKilometer = MutableLiveData<Int>()

    /**
     * Holds the pending voice choice. It starts as the stored voice type and changes only through
     * setSelectedVoiceType.
     */
    private var selectedVoiceType: String

    init {
        ttsDistanceEnabled.value = setting.isTtsDistance

        distanceKilometer.value = setting.distanceKilometer
        // An unrecognised stored voice type throws here, which makes construction fail.
        voiceTypeName.value = getVoiceName(setting.voiceType)

        selectedVoiceType = setting.voiceType
    }

    private fun getVoiceName(voiceType: String): String {
        return when (voiceType) {
            "female" -> getApplication<Application>().getString(R.string.ttsSettingFemale)
            "male" -> getApplication<Application>().getString(R.string.ttsSettingMale)
            "special_male" -> getApplication<Application>().getString(R.string.ttsSettingSpecialMale)
            "emotional_male" -> getApplication<Application>().getString(R.string.ttsSettingEmotionalMale)
            "emotional_children" -> getApplication<Application>().getString(R.string.ttsSettingEmotionalChildren)
            else -> throw IllegalArgumentException("unknown voice type")
        }
    }

    fun setSelectedVoiceType(voiceType: String) {
        selectedVoiceType = voiceType
    }

    fun setTtsDistance(enabled: Boolean) {
        ttsDistanceEnabled.value = enabled

        // Both flags receive the same value, so turning distance announcements off also turns
        // voice prompts off.
        setting.isTtsDistance = enabled
        // 語音提示跟隨距離播報開關
        setting.isVoicePrompts = enabled
    }

    fun saveVoiceType() {
        // Compares keys, not names. For example, a pending "male" with a stored "male" changes
        // nothing and logs nothing.
        if (selectedVoiceType != setting.voiceType) {
            val voiceType = getVoiceName(selectedVoiceType)
            voiceTypeName.value = voiceType

            // The event carries the localized display name rather than the key.
            analytics.logEvent("VoiceSettingSpeaker", mapOf("speaker" to voiceType))
            setting.voiceType = selectedVoiceType
        }
    }

    fun setDistance(distance: Int) {
        distanceKilometer.value = distance
        setting.distanceKilometer = distance

        // This is logged on every call even when the distance is unchanged, with the number sent
        // as text, so 5 becomes "5".
        analytics.logEvent("VoiceSettingMileage", mapOf("mileage" to distance.toString()))
    }

    fun getSetting(): Setting {
        return setting
    }

    fun getSelectedVoiceType(): String {
        return selectedVoiceType
    }

    /**
     * Gives the position of the stored voice type, not the pending one. For example,
     * "special_male" gives 2.
     */
    fun getVoiceTypeIndex(): Int {
        return when (setting.voiceType) {
            "female" -> 0
            "male" -> 1
            "special_male" -> 2
            "emotional_male" -> 3
            "emotional_children" -> 4
            else -> throw IllegalArgumentException("unknown voice type")
        }
    }

    /**
     * The inverse of getVoiceTypeIndex, so 2 gives "special_male". Any index outside 0 to 4
     * throws.
     */
    fun getVoiceTypeName(index: Int): String {
        return when (index) {
            0 -> "female"
            1 -> "male"
            2 -> "special_male"
            3 -> "emotional_male"
            4 -> "emotional_children"
            else -> throw IllegalArgumentException("unknown voice type")
        }
    }
}
