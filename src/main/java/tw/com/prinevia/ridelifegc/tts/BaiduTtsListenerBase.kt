/*
 * Gives the synthesizer listener empty default callbacks, so subclasses override only the events
 * they need, as BaiduTTSManager does for speech start and finish.
 */
package tw.com.prinevia.ridelifegc.tts

import com.baidu.tts.client.SpeechError
import com.baidu.tts.client.SpeechSynthesizerListener

abstract class BaiduTtsListenerBase : SpeechSynthesizerListener {
    override fun onSynthesizeStart(p0: String?) {
    }

    override fun onSynthesizeDataArrived(p0: String?, p1: ByteArray?, p2: Int) {
    }

    override fun onSynthesizeFinish(p0: String?) {
    }

    override fun onError(p0: String?, p1: SpeechError?) {
    }

    override fun onSpeechProgressChanged(p0: String?, p1: Int) {
    }
}
