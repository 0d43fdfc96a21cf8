/*
 * Mutable voice command: a TYPE_ code from 0 to 5, sequence, event id, text, detail, priority and
 * duration in milliseconds; nothing checks type.
 */
package com.fenrano.api;

public class TtsCommand {
    public static final int TYPE_NONE  = 0;
    public static final int TYPE_INFO  = 1;
    public static final int TYPE_WARN  = 2;
    public static final int TYPE_ERROR = 3;
    public static final int TYPE_DEBUG = 4;
    public static final int TYPE_TRACE = 5;
    public int type;
    public int sequence;
    public String eventId;
    public String text;
    public String detail;
    public int priority;
    public int durationMs;
}
