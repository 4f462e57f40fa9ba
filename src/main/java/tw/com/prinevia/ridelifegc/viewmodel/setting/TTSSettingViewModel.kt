/*
 * Backs the text-to-speech settings screen. The Setting read at construction seeds four LiveData
 * values and the pending voiceType. Each setter updates its LiveData and the Setting together, and
 * the two toggles then recompute isVoicePrompts from both flags. Choosing a voice takes two steps:
 * voiceTypeForIndex records a pending choice, and applyVoiceType commits it only if it differs
 * from the stored one. The five voice type strings map in the same order to indices 0 to 4 and to
 * display strings, and any other string or index throws IllegalArgumentException.
 */
package tw.com.prinevia.ridelifegc.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import tw.com.prinevia.preferences.PreferencesUtils
import tw.com.prinevia.ridelifegc.R
import tw.com.prinevia.ridelifegc.RideLifeGCApp
import tw.com.prinevia.ridelifegc.model.setting.Setting
import tw.com.prinevia.ridelifegc.utils.analysis.Analytics
import tw.com.prinevia.ridelifegc.utils.analysis.AnalyticsEvent

class TTSSettingViewModel(application: Application) : AndroidViewModel(application) {

    /** 設定檔案。 */
    private val setting = PreferencesUtils.read(Setting::class.java, application)

    /** 語音播放內容(GPS 無訊號)。 */
    @JvmField
    val gpsSignalEnabled: MutableLiveData<Boolean>

    /** 語音播放內容(距離)。 */
    @JvmField
    val distanceEnabled: MutableLiveData<Boolean>

    /** 語音播放公里數(距離)。 */
    @JvmField
    val distanceKilometers: MutableLiveData<Int>

    /** 當前使用的語音類型名稱。 */
    @JvmField
    val voiceTypeName: MutableLiveData<String>

    /**
     * Pending voice choice; it can differ from setting.voiceType until applyVoiceType commits it.
     */
    var voiceType: String

    companion object {
        private val logTag: String = "TTSSettingViewModel"
    }

    init {
        gpsSignalEnabled = MutableLiveData()
        gpsSignalEnabled.setValue(setting.isTtsGpsSignal)
        distanceEnabled = MutableLiveData()
        distanceEnabled.setValue(setting.isTtsDistance)
        distanceKilometers = MutableLiveData()
        distanceKilometers.setValue(setting.distanceKilometer)
        voiceTypeName = MutableLiveData()
        // If the stored voice type is not one of the five known strings, this throws and
        // construction fails.
        voiceTypeName.setValue(getVoiceTypeDisplayName(setting.voiceType))
        voiceType = setting.voiceType
    }

    fun setGpsSignalEnabled(is_enabled: Boolean) {
        gpsSignalEnabled.setValue(is_enabled)
        setting.isTtsGpsSignal = is_enabled

        // Runs after the LiveData is set because updateVoicePrompts reads the flags from LiveData,
        // not from Setting.
        updateVoicePrompts()
    }

    fun setDistanceEnabled(is_enabled: Boolean) {
        distanceEnabled.setValue(is_enabled)
        setting.isTtsDistance = is_enabled

        updateVoicePrompts()
    }

    fun applyVoiceType() {
        val currentVoice = setting.voiceType
        // The local copy shadows the property. For example, with pending "male" and stored
        // "female", the label changes to the male display name, the choice is logged and Setting
        // is updated. If both are "female", nothing happens.
        val voiceType = voiceType
        if (voiceType != currentVoice) {
            val displayName = getVoiceTypeDisplayName(voiceType)
            voiceTypeName.setValue(displayName)

            Analytics.instance.get(AnalyticsEvent::class.java)
                    .logVoiceType(displayName)
                    .send(getApplication())

            // Stored last, after the label and the analytics event.
            this.setting.voiceType = voiceType
        }
    }

    fun setDistanceKilometers(distance_kilometers: Int) {
        distanceKilometers.setValue(distance_kilometers)
        setting.distanceKilometer = distance_kilometers

        // Logged on every call, even when the distance is unchanged.
        Analytics.instance.get(AnalyticsEvent::class.java)
                .logDistance(distance_kilometers)
                .send(getApplication())
    }

    /**
     * Reads the committed setting.voiceType, not the pending voiceType, so after
     * voiceTypeForIndex(1) without applyVoiceType this still returns the stored voice's index.
     */
    fun getVoiceTypeIndex(): Int {
        return when (setting.voiceType) {
            "female"            -> 0        // 女聲
            "male"              -> 1        // 男聲
            "special_male"      -> 2        // 特殊男聲
            "emotional_male"    -> 3        // 情緒化男聲
            "emotional_children"-> 4        // 兒童童聲
            else                -> throw  IllegalArgumentException("unknown voice type")
        }
    }

    fun voiceTypeForIndex(index: Int): String {
        val type = when (index) {
            0    -> "female"                // 女聲
            1    -> "male"                  // 男聲
            2    -> "special_male"          // 特殊男聲
            3    -> "emotional_male"        // 情緒化男聲
            4    -> "emotional_children"    // 兒童童聲
            else -> throw IllegalArgumentException("unknown voice type")
        }
        // Also records the pending choice, which applyVoiceType later compares and commits.
        voiceType = type
        return type
    }

    private fun updateVoicePrompts() {
        // Either flag true turns prompts on, and both false turns them off. If one flag is false
        // and the other holds null, neither branch matches and isVoicePrompts is left unchanged.
        if (distanceEnabled.getValue() == true || gpsSignalEnabled.getValue() == true) {
            setting.isVoicePrompts = true
            return
        }
        if (distanceEnabled.getValue() == false && gpsSignalEnabled.getValue() == false) {
            setting.isVoicePrompts = false
            return
        }
    }

    /** @return 該音聲名稱的顯示字串。 */
    private fun getVoiceTypeDisplayName(voice_type: String): String = when (voice_type) {
        "female"            -> getApplication<RideLifeGCApp>().getString(R.string.ttsSettingFemale)
        "male"              -> getApplication<RideLifeGCApp>().getString(R.string.ttsSettingMale)
        "special_male"      -> getApplication<RideLifeGCApp>().getString(R.string.ttsSettingSpecialMale)
        "emotional_male"    -> getApplication<RideLifeGCApp>().getString(R.string.ttsSettingEmotionalMale)
        "emotional_children"-> getApplication<RideLifeGCApp>().getString(R.string.ttsSettingEmotionalChildren)
        else                -> throw IllegalArgumentException("unknown voice type")
    }

}
