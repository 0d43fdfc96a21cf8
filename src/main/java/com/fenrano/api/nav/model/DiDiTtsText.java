/*
 * Plain holder for a text-to-speech item made of a type, the text, a path and an event id, all set
 * only through the constructors.
 */
package com.fenrano.api.nav.model;

public class DiDiTtsText {
    private int type;
    private String text;
    private String path;
    private String eventId;

    public DiDiTtsText(int type, String text, String path, String eventId){
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    /**
     * Text-only form, so type stays 0 and path and eventId stay null.
     */
    public DiDiTtsText(String text) {
        this.text = text;
    }

    public String getEventId() {
        return eventId;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }
}
