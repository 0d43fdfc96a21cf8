/*
 * apply takes no arguments; speak receives one VoiceMessage per call and returns nothing.
 */
package com.fenrano.api;

/**
 * The voice player a navigation manager is given (NavigationManager.setVoicePlayer): applied once
 * when set, then handed each message to speak.
 */
public interface NaviSetting {
    void apply();

    void speak(VoiceMessage msg);
}
