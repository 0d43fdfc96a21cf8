/*
 * Mutable holder for one lane marker's data. Every field is public and unchecked, and the int
 * fields start at zero.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.outer.model.LatLng;

/**
 * position and icon stay null until assigned.
 */
public class LaneMarkerInfo {
    public String flag;
    public int startIndex;
    public String label;
    public LatLng position = null;
    public Bitmap icon = null;
    public int markerIndex;
}
