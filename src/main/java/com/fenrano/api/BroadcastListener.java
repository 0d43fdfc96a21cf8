package com.fenrano.api;

/**
 * One voice broadcast of the navigation: a text to speak, or a sound file with its text.
 */
public class BroadcastListener {
    public final int type;
    public final String text;
    public final String soundFile;
    public final String extra;

    public BroadcastListener(int type, String text, String soundFile, String extra) {
        this.type = type;
        this.text = text;
        this.soundFile = soundFile;
        this.extra = extra;
    }

    public BroadcastListener(String text) {
        this(0, text, "", "");
    }
}
