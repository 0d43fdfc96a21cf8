/*
 * Fluent settings that BubbleOverlay reads: each setter returns this for chaining, and a bubble
 * keeps this object, so each refresh reads the marker's current position. An unset offset is 0,
 * which puts the bubble's lower edge on the point.
 */
package com.fenrano.api;

/**
 * One bubble: its text, the marker it stands over and the pixels between the marker's point and
 * the bubble's lower edge.
 */
public class BubbleOptions {
    private PointMarker marker;
    private int bubbleOffset;
    private String bubbleText;

    public BubbleOptions setMarker(PointMarker marker) {
        this.marker = marker;
        return this;
    }

    public PointMarker getMarker() {
        return marker;
    }

    public BubbleOptions setBubbleOffset(int bubbleOffset) {
        this.bubbleOffset = bubbleOffset;
        return this;
    }

    public int getBubbleOffset() {
        return bubbleOffset;
    }

    public BubbleOptions setBubbleText(String bubbleText) {
        this.bubbleText = bubbleText;
        return this;
    }

    public String getBubbleText() {
        return bubbleText;
    }
}
