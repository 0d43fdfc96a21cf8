// Stand-in for com.baidu.tts.client.SpeechSynthesizer (Baidu offline TTS SDK, not served).
// No sound: speak() logs the text, keeps it in a list (spokenTexts, for tests) and reports
// onSpeechStart then onSpeechFinish to the listener, so a caller's queue advances as with the engine.
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechSynthesizer {
    public static final String PARAM_AUTH_SN = "auth_sn";
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "volume";
    public static final String PARAM_SPEED = "speed";
    public static final String PARAM_PITCH = "pitch";
    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE = "HIGH_SPEED_SYNTHESIZE";

    private static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer sInstance;

    private final List<String> spokenTexts = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;
    private Context context;
    private String appId;
    private TtsMode mode;
    private int utteranceSeq;

    public static synchronized SpeechSynthesizer getInstance() {
        if (sInstance == null) {
            sInstance = new SpeechSynthesizer();
        }
        return sInstance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setAppId(String appId) {
        this.appId = appId;
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public int initTts(TtsMode mode) {
        this.mode = mode;
        return 0;
    }

    public int speak(String text) {
        String id = String.valueOf(utteranceSeq++);
        Log.i(TAG, "speak: " + text);
        spokenTexts.add(text);
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            // Both callbacks run at once on the calling thread, before speak returns; the real
            // engine speaks asynchronously and calls the listener later from its own threads.
            l.onSpeechStart(id);
        }
        if (l != null) {
            l.onSpeechFinish(id);
        }
        return 0;
    }

    public int synthesize(String text) {
        String id = String.valueOf(utteranceSeq++);
        Log.i(TAG, "synthesize: " + text);
        SpeechSynthesizerListener l = listener;
        if (l != null) {
            l.onSynthesizeStart(id);
            l.onSynthesizeFinish(id);
        }
        return 0;
    }

    public int pause() {
        return 0;
    }

    public int resume() {
        return 0;
    }

    /**
     * pause, resume and stop do nothing here and onError is never called; the engine's stop halts
     * the current utterance.
     */
    public int stop() {
        return 0;
    }

    public int release() {
        listener = null;
        return 0;
    }

    /** Texts passed to speak(), oldest first (for tests). */
    public List<String> getSpokenTexts() {
        return new ArrayList<>(spokenTexts);
    }

    public void clearSpokenTexts() {
        spokenTexts.clear();
    }
}
