/*
 * Copies the Baidu offline speech model files from the app's assets into a tts directory under
 * internal file storage and returns their absolute paths. The constructor creates that directory
 * and throws if it cannot. resolveVoiceFiles then picks the shared text model plus a speech model
 * for the voice type and extracts both. Files already on disk are reused without copying again.
 */
package tw.com.prinevia.ridelifegc.tts

import android.content.Context
import android.content.res.AssetManager
import java.io.File
import java.io.IOException
import okio.Okio

class TTSOfflineResource(context: Context) {
    private val assets: AssetManager = context.applicationContext.assets
    private var resourceDir: String
    private fun extractAsset(fileName: String): String {
        val targetFile = File(File(resourceDir), fileName)
        if (!targetFile.exists()) {
            // Copies into a temporary name and renames afterwards, so an interrupted copy never
            // leaves a partial file under the final name, which the exists check would then
            // accept.
            val tempFile = File(targetFile.parentFile, "$fileName.tmp")
            Okio.buffer(Okio.source(assets.open(fileName))).use { source ->
                Okio.buffer(Okio.sink(tempFile)).use { sink ->
                    sink.writeAll(source)
                }
            }
            if (!tempFile.renameTo(targetFile)) {
                throw IOException("rename voice file fail: $fileName")
            }
        }
        return targetFile.absolutePath
    }

    fun resolveVoiceFiles(voiceType: String): Pair<String, String> {
        val textFilename = "bd_etts_text.dat"
        // Unknown voice types fall back to the female model; male and special_male share one
        // speech file and differ only in speaker code.
        val speechFilename = when (voiceType) {
            "male" -> "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"
            "female" -> "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat"
            "emotional_male" -> "bd_etts_common_speech_yyjw_mand_eng_high_am-mix_v3.0.0_20170512.dat"
            "emotional_children" -> "bd_etts_common_speech_as_mand_eng_high_am_v3.0.0_20170516.dat"
            "special_male" -> "bd_etts_common_speech_m15_mand_eng_high_am-mix_v3.0.0_20170505.dat"
            else -> "bd_etts_common_speech_f7_mand_eng_high_am-mix_v3.0.0_20170512.dat"
        }

        return Pair(extractAsset(textFilename), extractAsset(speechFilename))
    }

    init {
        resourceDir = createVoiceDirectory(context)
    }

    private fun createVoiceDirectory(context: Context): String {
        val appContext = context.applicationContext
        val directory = File(appContext.filesDir, "tts")
        if (!directory.exists() && !directory.mkdirs()) {
            throw IllegalArgumentException("create voice directory fail")
        }
        return directory.absolutePath
    }

    companion object {
        private val TAG = TTSOfflineResource::class.java.simpleName
    }
}
