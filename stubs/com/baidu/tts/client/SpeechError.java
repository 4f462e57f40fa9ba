// Stand-in for Baidu TTS's com.baidu.tts.client.SpeechError: why an utterance failed.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;
}
