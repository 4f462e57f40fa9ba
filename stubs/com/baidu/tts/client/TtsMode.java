// Stand-in for Baidu TTS's com.baidu.tts.client.TtsMode: online, offline or mixed synthesis.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE,
    OFFLINE,
    MIX
}
