/*
 * Plain public fields with no logic; filePath stays null until bundled audio is set.
 */
package com.fenrano.api;

/**
 * One spoken navigation message: its event, text, optional bundled audio file, voice type and
 * priority (NavigationManager.playVoice fills it for the voice player).
 */
public class VoiceMessage {
    public String eventId;
    public String text;
    public String filePath;
    public int voiceType;
    public int priority;
}
