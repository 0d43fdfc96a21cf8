/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** An engine polyline: its points and style, kept on the map it was added to. */
public class NaviRouteLine {
    private final String id;
    private final CarMarker map;
    private List<LatLng> points;
    private int color;
    private int[][] colors;
    private float width;
    private float zIndex;
    private float alpha = 1f;
    private boolean visible;
    private boolean lineEndType;
    private int type;
    private String colorTexture;
    private CarMarker.PolylineClickListener clickListener;
    private InfoWindowAnimation animation;

    NaviRouteLine(String id, CarMarker map, PolylineOptions options) {
        this.id = id;
        this.map = map;
        this.points = options.points == null ? new ArrayList<LatLng>() : new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
        this.type = options.type;
        this.colorTexture = options.colorTexture;
        if (options.colorIndexes != null) {
            this.colors = new int[][]{options.colorIndexes, options.colorPointIndexes};
        }
    }

    public String getId() {
        return id;
    }

    public int getColor() {
        return color;
    }

    /** [0] the colours, [1] the point index where each starts. */
    public int[][] getColors() {
        return colors;
    }

    public boolean hasLineType() {
        return type != 0;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public float getWidth() {
        return width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAlpha() {
        return alpha;
    }

    public boolean isGeodesic() {
        return false;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        if (map != null) {
            map.removePolyline(id);
        } else if (control != null) {
            control.removePolyline(id);
        }
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setColorTexture(String colorTex, String texCoordinate, int textureIndex) {
        this.colorTexture = colorTex;
    }

    public void setColors(int[] colors, int[] texCoordinate) {
        this.colors = new int[][]{colors, texCoordinate};
    }

    public void setLineEndTypeFlag(boolean flag) {
        this.lineEndType = flag;
    }

    public void setOnPolylineClickListener(CarMarker.PolylineClickListener listener) {
        this.clickListener = listener;
    }

    public CarMarker.PolylineClickListener getOnPolylineClickListener() {
        return clickListener;
    }

    public void setPoints(List<LatLng> points) {
        this.points = points == null ? new ArrayList<LatLng>() : new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points, int[] colors, int[] texIndex) {
        setPoints(points);
        this.colors = new int[][]{colors, texIndex};
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void startAnimation(InfoWindowAnimation animation) {
        this.animation = animation;
    }

    private boolean arrow;

    /** Whether direction arrows are drawn along the line. */
    public void setArrow(boolean arrow) {
        this.arrow = arrow;
    }

    private NaviRouteLineOptions routeOptions;
    /** The older map view's polyline control the line was added through (no engine map then). */
    private com.didi.map.alpha.maps.internal.PolylineControl control;

    /** A line of the older map view's polyline delegate, made from the route line's options. */
    public NaviRouteLine(NaviRouteLineOptions options, com.didi.map.alpha.maps.internal.PolylineControl control, String id) {
        this(id, null, options.toPolylineOptions());
        this.routeOptions = options;
        this.control = control;
    }

    public NaviRouteLineOptions getOptions() {
        return routeOptions;
    }

    public long getRouteId() {
        return routeOptions != null ? routeOptions.getRouteId() : 0L;
    }
}
