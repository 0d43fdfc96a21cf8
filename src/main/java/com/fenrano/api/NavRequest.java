package com.fenrano.api;

/**
 * Plain data holder with public mutable fields; nothing here validates the range or the priority.
 */
public class NavRequest {

    public int type;
    public String eventId;
    public int priority;
    public int rangeStart;
    public int rangeEnd;
    public String text;

    /** 1 when the text is spoken even if other speech is under way. */
    public int forcePlay;
}
