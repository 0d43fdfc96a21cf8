/*
 * Immutable margins; StationBestViewRunnable passes one to doBestView as extra padding.
 */
package com.didi.map.synctrip.sdk.bean;

/**
 * Margins around the map's content, in pixels: left, top, right, bottom.
 */
public class Padding {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    /**
     * Values are stored as given, with no check on their range.
     */
    public Padding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
