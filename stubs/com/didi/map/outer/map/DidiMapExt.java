/* Stand-in for the map engine's extended map interface: the map-update listener a map that
 * implements it calls after each update of its view. */
package com.didi.map.outer.map;

import com.didi.map.core.base.OnMapScaleChangedListener;

public interface DidiMapExt extends DidiMap {
    void setOnMapUpdateListener(OnMapUpdateListener listener);

    interface OnMapUpdateListener {
        void onMapUpdate();
    }

    void addScaleChangedListener(OnMapScaleChangedListener l);

    void removeScaleChangedListener(OnMapScaleChangedListener l);

    /** Told when the map is released. */
    interface MapExtListener {
        void onRelease();
    }

    /** Told the time one frame took to draw, in milliseconds. */
    interface RenderPerformance {
        void onFrameFinish(long millis);
    }

    // The smooth navigation map's camera and car calls (BestViewController).
    android.graphics.Point toScreenLocation(com.didi.map.outer.model.LatLng point);

    com.didi.map.outer.model.LatLng getRouteArrowFurthestPoint();

    void setCenterE6(int latE6, int lonE6);

    void setRotateAngle(float angle);

    void setCarPosition(com.didi.map.core.point.GeoPoint point);

    android.widget.FrameLayout getMapContainer();

    void moveCamera(com.fenrano.api.NaviCameraUpdate update);

    com.fenrano.api.LocationMarker getLocationMarker();

    int getNaviMode();

    void animateToNaviPosition(com.didi.map.outer.model.LatLng target, float bearing, float skew, float level, float centerRatio, boolean finalStretch, boolean animate);

    float calNaviLevel3(com.didi.map.outer.model.LatLng from, com.didi.map.outer.model.LatLng to, float skew, float angle, int padding, int zoomLevel, boolean animate, float curLevel);

    /** Whether the map shows only the grey fishbone bubbles (while the car is followed in navigation). */
    void setDisplayFishBoneGrayBubbleOnly(boolean show);

    /** Told when the map is clicked at a distance. */
    interface DisClickListener {
    }

    // The route sections with names drawn along the route (NaviMapController declares them with @Override).
    void setRouteSections(java.util.List<com.didi.map.base.RouteSectionWithName> routeSections, long id);

    void setRouteLines(java.util.List<com.didi.map.base.RouteSectionWithName> sections, java.util.List<com.didi.map.core.point.GeoPoint> routeArrowPoints, int routeArrowWidth, int routeSeqId);

    void setRouteLinesAnimated(java.util.List<com.didi.map.base.RouteSectionWithName> sections, java.util.List<com.didi.map.core.point.GeoPoint> routeArrowPoints, long animateTime, int routeSeqId);

    // The engine's calls under the names NaviLevels uses (its section bubbles along the route).
    /** Colours the section bubbles for the given time and distance; the stand-in map draws no section bubbles. */
    default void C(int time, int distance) {
    }

    /** Clears the section bubbles' colour; the stand-in map draws no section bubbles. */
    default void gn() {
    }

    /** Hides the named route sections set under the id: sets none under it. */
    default void i(long id) {
        setRouteSections(new java.util.ArrayList<com.didi.map.base.RouteSectionWithName>(), id);
    }
}
