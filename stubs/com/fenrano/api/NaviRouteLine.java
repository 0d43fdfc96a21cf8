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

    /** Navigation route lines: the options they were drawn from, the route, and how far they are erased. */
    private NaviRouteLineOptions options;
    private long routeId;
    private boolean naviRoute;
    private boolean naviRouteLineErase;
    private int polylineType;
    private List<LatLng> matchPoints;
    private int erasedIndex = -1;
    private LatLng erasedPoint;
    private int passedIndex = -1;
    private int passedOffset;

    public NaviRouteLineOptions getOptions() {
        return options;
    }

    /** Takes the options' points, colour, width, z-index and line type (and route id). */
    public void setOptions(NaviRouteLineOptions options) {
        this.options = options;
        if (options == null) {
            return;
        }
        PolylineOptions p = options.toPolylineOptions();
        setPoints(p.points);
        this.color = p.color;
        this.width = p.width;
        this.zIndex = p.zIndex;
        this.type = p.type;
        this.routeId = options.getRouteId();
    }

    public long getRouteId() {
        return routeId;
    }

    public void setRouteId(long routeId) {
        this.routeId = routeId;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setNaviRoute(boolean naviRoute) {
        this.naviRoute = naviRoute;
    }

    public void setNaviRouteLineErase(boolean erase) {
        this.naviRouteLineErase = erase;
    }

    public void setPolylineType(int polylineType) {
        this.polylineType = polylineType;
    }

    /** The points the car position is matched against (may be fewer than the drawn ones). */
    public void setMatchPoints(List<LatLng> matchPoints) {
        this.matchPoints = matchPoints;
    }

    /** Erases the line up to the point index and the point reached on it. */
    public void eraseTo(int index, LatLng point, int waypointCount, int offset) {
        this.erasedIndex = index;
        this.erasedPoint = point;
    }

    public void setEraseStart(int index, LatLng point) {
        this.erasedIndex = index;
        this.erasedPoint = point;
    }

    public void setPassedRange(int index, int offset) {
        this.passedIndex = index;
        this.passedOffset = offset;
    }

    public void clearPassedRange() {
        this.passedIndex = -1;
        this.passedOffset = 0;
    }

    /** The point the line is erased to, in engine units; null before any erase. */
    public com.didi.map.core.point.GeoPoint getTrueInsertPoint() {
        LatLng p = erasedPoint;
        return p == null ? null : new com.didi.map.core.point.GeoPoint((int) (p.latitude * 1e6), (int) (p.longitude * 1e6));
    }

    /** The screen box of the part not yet erased (empty when nothing is left). */
    public android.graphics.Rect getNaviRouteLineVisibleRect() {
        android.graphics.Rect rect = new android.graphics.Rect();
        List<LatLng> all = points;
        boolean first = true;
        for (int i = Math.max(0, erasedIndex); i < all.size(); i++) {
            android.graphics.Point s = map.toScreenPoint(all.get(i));
            if (first) {
                rect.set(s.x, s.y, s.x, s.y);
                first = false;
            } else {
                rect.union(s.x, s.y);
            }
        }
        if (!first && erasedPoint != null) {
            android.graphics.Point s = map.toScreenPoint(erasedPoint);
            rect.union(s.x, s.y);
        }
        return rect;
    }

    /** Takes the options' colours and points again (after traffic changed them). */
    public void refresh() {
        setOptions(options);
    }

    /** The older map view's polyline control the line was added through (no engine map then). */
    private com.didi.map.alpha.maps.internal.PolylineControl control;

    /** A line of the older map view's polyline delegate, made from the route line's options. */
    public NaviRouteLine(NaviRouteLineOptions options, com.didi.map.alpha.maps.internal.PolylineControl control, String id) {
        this(id, null, options.toPolylineOptions());
        setOptions(options);
        this.control = control;
    }

    /** The turn arrow drawn on the line: its point index and offset; -1 when there is none. */
    private int turnArrowIndex = -1;
    private int turnArrowOffset;
    /** Set while the line's traffic colours are being replaced. */
    private boolean trafficUpdating;

    public void setTurnArrow(int index, int offset) {
        this.turnArrowIndex = index;
        this.turnArrowOffset = offset;
    }

    public void setBoTrafficUpdate(boolean updating) {
        this.trafficUpdating = updating;
    }

    /** The screen box of the line from the given point index on (empty when no point is left). */
    public android.graphics.Rect getNaviRouteLineVisibleRect(int begin) {
        android.graphics.Rect rect = new android.graphics.Rect();
        for (int i = Math.max(0, begin); i < points.size(); i++) {
            android.graphics.Point s = map.toScreenPoint(points.get(i));
            if (i == Math.max(0, begin)) {
                rect.set(s.x, s.y, s.x, s.y);
            } else {
                rect.union(s.x, s.y);
            }
        }
        return rect;
    }

    /** The route's line events and styles, kept on the line's options. */
    public void setRouteEvents(byte[] routeEvents) {
        if (options != null) {
            options.setRouteEvents(routeEvents);
        }
    }

    public void setRouteStyles(byte[] routeStyles) {
        if (options != null) {
            options.setRouteStyles(routeStyles);
        }
    }
}
