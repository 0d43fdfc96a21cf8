/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.model;

import java.util.List;

/** Engine polyline options. */
public final class PolylineOptions {
    public List<LatLng> points;
    public int color;
    public float width;
    public float zIndex;
    public boolean visible = true;
    public int type;
    /** Multi-colour line: from point colorPointIndexes[i] on, colour colorIndexes[i]. */
    public int[] colorPointIndexes;
    public int[] colorIndexes;
}
