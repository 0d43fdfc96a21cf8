// Stand-in for com.baidu.tts.client.TtsMode (Baidu offline TTS SDK, not served): the engine modes.
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE, OFFLINE, MIX
}
