/*
 * Contract for a speech engine: set it up, choose a voice, speak text.
 */
package tw.com.prinevia.ridelifegc.tts

import android.content.Context

interface TtsEngine {
    fun initialize(context: Context)
    fun setVoiceType(type: String)
    fun speak(text: String, interrupt: Boolean = true)
}
