// Stand-in for com.baidu.tts.client.SpeechError (Baidu offline TTS SDK, not served): error code and text.
package com.baidu.tts.client;

public class SpeechError {
    public int code;
    public String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
