/*
 * Speaks text through the Baidu speech synthesizer in mixed online and offline mode. initialize
 * configures the shared synthesizer on a background thread: credentials, the voice type read from
 * settings, and fixed volume, speed and pitch. setVoiceType extracts the matching offline model
 * files through TTSOfflineResource and loads them. The speech start and finish callbacks toggle a
 * speaking flag, and speak reads it to decide whether to stop the current utterance first.
 */
package tw.com.prinevia.ridelifegc.tts

import android.content.Context
import com.baidu.tts.chainofresponsibility.logger.LoggerProxy
import com.baidu.tts.client.SpeechSynthesizer
import com.baidu.tts.client.TtsMode
import tw.com.prinevia.ridelifegc.model.setting.SettingRepository
import tw.com.prinevia.ridelifegc.util.TaskDispatcher

class BaiduTTSManager(private val ttsOfflineResource: TTSOfflineResource, private val settingRepository: SettingRepository) :
    BaiduTtsListenerBase(), TtsEngine {
    private val tag = BaiduTTSManager::class.java.simpleName
    /**
     * Set only by the synthesizer's start and finish callbacks; read by speak.
     */
    private var speaking = false
    private val speechSynthesizer: SpeechSynthesizer by lazy { SpeechSynthesizer.getInstance() }

    override fun onSpeechFinish(p0: String?) {
        speaking = false
    }

    override fun onSpeechStart(p0: String?) {
        speaking = true
    }

    override fun initialize(context: Context) {
        // Runs off the calling thread because loading settings and copying model files from assets
        // to disk both happen here.
        TaskDispatcher.runInBackground {
            val appContext = context.applicationContext
            val setting = settingRepository.getSetting()
            LoggerProxy.printable(false)
            with(speechSynthesizer) {
                setContext(appContext)
                setAppId("YOUR_BAIDU_APP_ID")
                setApiKey("YOUR_BAIDU_API_KEY", "YOUR_BAIDU_SECRET_KEY")
                setSpeechSynthesizerListener(this@BaiduTTSManager)
                setVoiceType(setting.voiceType)
                setParam(SpeechSynthesizer.PARAM_VOLUME, "5")
                setParam(SpeechSynthesizer.PARAM_SPEED, "5")
                setParam(SpeechSynthesizer.PARAM_PITCH, "5")
                setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_HIGH_SPEED_NETWORK)
                initTts(TtsMode.MIX)
            }
        }
    }

    override fun setVoiceType(type: String) {
        val (textFile, speechFile) = ttsOfflineResource.resolveVoiceFiles(type)

        with(speechSynthesizer) {
            setParam(SpeechSynthesizer.PARAM_SPEAKER, speakerCodeFor(type))
            //离线资源文件, 从assets目录中复制到应用目录，需要在assets目录中存在
            setParam(SpeechSynthesizer.PARAM_TTS_TEXT_MODEL_FILE, textFile)
            setParam(SpeechSynthesizer.PARAM_TTS_SPEECH_MODEL_FILE, speechFile)

            loadModel(speechFile, textFile)
        }
    }

    /**
     * Maps a voice type to the speaker parameter; any unrecognized type falls back to the female
     * code, e.g. "robot" gives "0".
     */
    private fun speakerCodeFor(type: String): String {
        return when (type) {
            "female" -> "0"
            "male" -> "1"
            "special_male" -> "2"
            "emotional_male" -> "3"
            "emotional_children" -> "4"
            else -> "0"
        }
    }

    override fun speak(text: String, interrupt: Boolean) {
        // Stops current speech only when an utterance is in progress and the caller asked to
        // interrupt; otherwise speak is called directly.
        if (speaking && interrupt) {
            speechSynthesizer.stop()
        }
        speechSynthesizer.speak(text)
    }
}
