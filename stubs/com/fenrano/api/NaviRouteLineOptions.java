/* Stands in for the navigation engine's route line options (not rebuilt): it draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.PolylineOptions;

import java.util.List;

public class NaviRouteLineOptions {
    private static String routeTexture;
    private static String arrowTexture;

    /** Asset name of the texture route lines are drawn with. */
    public static void setRouteTexture(String assetName) { routeTexture = assetName; }
    public static String getRouteTexture() { return routeTexture; }
    public static void setArrowTexture(String assetName) { arrowTexture = assetName; }
    public static String getArrowTexture() { return arrowTexture; }

    private List<LatLng> points;
    private int lineType;
    private int color;
    private float width;
    private float zIndex;
    private boolean clickable = true;
    private boolean dottedLine;

    public void setPoints(List<LatLng> points) { this.points = points; }
    public void setLineType(int lineType) { this.lineType = lineType; }
    public void setColor(int color) { this.color = color; }
    public void setWidth(float width) { this.width = width; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public void setDottedLine(boolean dottedLine) { this.dottedLine = dottedLine; }
    public boolean isClickable() { return clickable; }
    public boolean isDottedLine() { return dottedLine; }

    /** The plain line these options draw: points, colour, width, z-index and line type. */
    public PolylineOptions toPolylineOptions() {
        PolylineOptions options = new PolylineOptions();
        options.points = points;
        options.color = color;
        options.width = width;
        options.zIndex = zIndex;
        options.type = lineType;
        return options;
    }

    private float alpha = 1f;
    private boolean visible = true;
    private boolean road;

    public float getAlpha() { return alpha; }
    public boolean isVisible() { return visible; }
    /** No caller marks a line as a road line, so every line is drawn as a plain line. */
    public boolean isRoad() { return road; }
    public float getZIndex() { return zIndex; }
    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }

    /** Route lines: the whole route, its style, arrow, colour rows (start indexes and colours), texture and names. */
    private List<LatLng> routePoints;
    private int routeStyle;
    private boolean showArrow;
    private int[][] colors;
    private String textureName;
    private int textureSize;
    private long routeId;
    public List<com.didi.map.base.RouteSectionWithName> mRoadNames;

    public List<LatLng> getRoutePoints() { return routePoints; }
    public int getRouteStyle() { return routeStyle; }
    public boolean isShowArrow() { return showArrow; }
    public int getLineType() { return lineType; }
    public int[][] getColors() { return colors; }
    public String getTextureName() { return textureName; }
    public int getTextureSize() { return textureSize; }
    public long getRouteId() { return routeId; }

    /** The line's colour texture; as on NaviRouteLine, the texture coordinate and index are not kept. */
    public void setColorTexture(String colorTex, String texCoordinate, int textureIndex) {
        this.textureName = colorTex;
    }

    private boolean naviRoute;
    private boolean trafficEnabled = true;
    private List<Integer> trafficIndexes;
    private List<LatLng> trafficPoints;
    private List<RouteSection> routeSections;

    public void setRouteId(long routeId) { this.routeId = routeId; }
    public void setNaviRoute(boolean naviRoute) { this.naviRoute = naviRoute; }
    public void setTrafficEnabled(boolean trafficEnabled) { this.trafficEnabled = trafficEnabled; }
    /** The traffic stretches: for each, its level and the point where it starts. */
    public void setTrafficIndexes(java.util.ArrayList<Integer> indexes, java.util.ArrayList<LatLng> points) {
        this.trafficIndexes = indexes;
        this.trafficPoints = points;
    }
    public void setRouteSections(List<RouteSection> sections) { this.routeSections = sections; }

    /** A named stretch of the route (point range, colour, road name, type). */
    public static class RouteSection {
        private int startNum;
        private int endNum;
        private int color;
        private String roadName;
        private int type;

        public void setStartNum(int startNum) { this.startNum = startNum; }
        public void setEndNum(int endNum) { this.endNum = endNum; }
        public void setColor(int color) { this.color = color; }
        public void setRoadName(String roadName) { this.roadName = roadName; }
        public void setType(int type) { this.type = type; }
    }

    public void setVisible(boolean visible) { this.visible = visible; }
    public void setArrow(boolean showArrow) { this.showArrow = showArrow; }

    /** The drawing level of the line among the map's layers. */
    private int level;

    public void setLevel(int level) { this.level = level; }

    /** The route's line events and styles (the route data's, as they are). */
    private byte[] routeEvents;
    private byte[] routeStyles;

    public void setRouteEvents(byte[] routeEvents) { this.routeEvents = routeEvents; }
    public void setRouteStyles(byte[] routeStyles) { this.routeStyles = routeStyles; }
}
