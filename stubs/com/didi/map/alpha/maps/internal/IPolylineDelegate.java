/* Stand-in for the map engine's polyline delegate type (what MapPolylineDelegate and MapViewPolylineDelegate implement). */
package com.didi.map.alpha.maps.internal;

import android.graphics.Rect;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CarMarker;
import com.fenrano.api.InfoWindowAnimation;
import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.NaviRouteLineOptions;

import java.util.List;

/** The map's polylines, each addressed by its id. */
public interface IPolylineDelegate {
    NaviRouteLine addPolyline(NaviRouteLineOptions options, PolylineControl control);

    void addRouteName(String polylineId, List<RouteSectionWithName> names);

    void clearPolylines();

    void deleteRouteName(long routeId);

    Rect getBound(String polylineId);

    Rect getNaviRouteLineVisibleRect(String polylineId);

    Rect getNaviRouteLineVisibleRect(String polylineId, int begin);

    GeoPoint getTrueInsertPoint(String polylineId);

    void insertPoint(String polylineId, int index, LatLng point, int count);

    void polyline_addTurnArrow(String polylineId, int index, int startNum, int endNum);

    void polyline_cleanTurnArrow(String polylineId);

    int[][] polyline_getColors(String polylineId);

    void polyline_remove(String polylineId);

    void polyline_setAboveMaskLayer(String polylineId, boolean above);

    void polyline_setAlpha(String polylineId, float alpha);

    void polyline_setArrow(String polylineId, boolean arrow);

    void polyline_setColor(String polylineId, int color);

    void polyline_setColors(String polylineId, int[] colors, int[] indexes);

    void polyline_setCustomerColorTexture(String polylineId, String texture, String arrowTexture, int width);

    void polyline_setGeodesic(String polylineId, boolean geodesic);

    void polyline_setLineCap(String polylineId, boolean lineCap);

    void polyline_setOriginPoints(String polylineId, List<LatLng> points);

    void polyline_setPoints(String polylineId, List<LatLng> points);

    void polyline_setPoints(String polylineId, List<LatLng> points, int[] colors, int[] indexes);

    void polyline_setPoints(String polylineId, LatLng[] points, int[] colors, int[] indexes);

    void polyline_setVisible(String polylineId, boolean visible);

    void polyline_setWidth(String polylineId, float width);

    void polyline_setZIndex(String polylineId, float zIndex);

    void removeRoadName(long routeId);

    void setAlpha(String polylineId, float alpha);

    void setBoTrafficUpdate(String polylineId, boolean update);

    void setNaviRouteLineErase(String polylineId, boolean erase);

    void setOnPolylineClickListener(String polylineId, CarMarker.PolylineClickListener listener);

    void setPolylineOptions(String polylineId, NaviRouteLineOptions options);

    void startAnimation(String polylineId, InfoWindowAnimation animation);
}
