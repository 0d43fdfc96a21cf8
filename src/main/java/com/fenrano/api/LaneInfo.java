/*
 * Mutable holder for a lane marker's map position, icon bitmap, label, icon type, start index and
 * flag.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.outer.model.LatLng;

public class LaneInfo {

    public LatLng position = null;
    public Bitmap icon = null;
    public String label;
    public int iconType;
    public int startIndex;
    public String flag;
}
