// Stand-in for Baidu TTS's com.baidu.tts.client.SpeechSynthesizer: records what it is asked to say and reports each utterance's start and finish.
package com.baidu.tts.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "vol";
    public static final String PARAM_SPEED = "spd";
    public static final String PARAM_PITCH = "pit";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String MIX_MODE_HIGH_SPEED_NETWORK = "HIGH_SPEED_NETWORK";

    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private final List<String> spoken = new ArrayList<>();
    private SpeechSynthesizerListener listener;
    private Context context;
    private TtsMode mode;
    private int utterances;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The id is ignored and 0 is returned at once; the SDK keeps it for its authorization.
     */
    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    public int loadModel(String speechModelPath, String textModelPath) {
        params.put(PARAM_TTS_SPEECH_MODEL_FILE, speechModelPath);
        params.put(PARAM_TTS_TEXT_MODEL_FILE, textModelPath);
        return 0;
    }

    /** Records the text; the listener sees the utterance start and finish at once. */
    public int speak(String text) {
        // No audio is synthesized or played here, unlike the SDK, whose callbacks follow real
        // playback.
        String utteranceId = String.valueOf(utterances++);
        synchronized (spoken) {
            spoken.add(text);
        }
        if (listener != null) {
            listener.onSpeechStart(utteranceId);
            listener.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    /**
     * Does nothing here; the SDK's stop halts speech in progress.
     */
    public int stop() {
        return 0;
    }

    /** What speak() was asked to say, oldest first. */
    public List<String> getSpokenTexts() {
        synchronized (spoken) {
            return new ArrayList<>(spoken);
        }
    }
}
