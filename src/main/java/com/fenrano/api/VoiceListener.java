package com.fenrano.api;

/**
 * Listener for voice guidance that NaviApi.setVoiceListener is given.
 */
public interface VoiceListener {
}
