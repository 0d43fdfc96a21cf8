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
    /** Asset name of the texture the line is drawn with (a dotted line's dots). */
    public String colorTexture;

    public PolylineOptions lineType(int type) {
        this.type = type;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = new java.util.ArrayList<>(points);
        return this;
    }

    public PolylineOptions add(LatLng... more) {
        if (points == null) {
            points = new java.util.ArrayList<>();
        }
        java.util.Collections.addAll(points, more);
        return this;
    }

    public PolylineOptions setColorTexture(String colorTex, String texCoordinate, int textureIndex) {
        this.colorTexture = colorTex;
        return this;
    }
}
