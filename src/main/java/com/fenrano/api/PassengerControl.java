package com.fenrano.api;

import androidx.annotation.ColorInt;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * What a passenger view asks of its navigation controller (PassengerControlImpl): the route and
 * its overlay, the car, the camera and the traffic shown.
 */
public interface PassengerControl {
    void addNaviObserver(NaviObserver observer);
    void addRouteOverlay(RouteOverlayItem item, boolean useTrafficColor);
    void animateCameraTo(LatLng position, float zoom, int duration);
    void beginSimulateNavi();
    void bindDidiMap(CarMarker map, boolean isClearLayer);
    void clearRoute();
    RouteOverlayItem createRouteOverlay(RouteOptions routeOptions);
    void dispatchNaviEvent(NaviLocation navState, int navErrCode, String extraInfo);
    PointMarker getCarMarker();
    void getCarMarker(NaviMarkerConfig params);
    LatLng getCarPosition();
    long getCurrentRouteId();
    List<DoublePoint> getRoutePoints();
    boolean hasNaviOverlay();
    boolean hasRouteFor(String routeId);
    boolean isAutoZoomEnabled();
    boolean isInsideRoute(LatLng latLng);
    boolean isLineVisible();
    boolean isNavigating();
    float measureRoute(List<LatLng> points, List<BoundedMapElement> segments);
    void moveMapCenter(CarMarker didiMap, LatLng position, float mapZoom);
    void onMapBound(CarMarker map, boolean hasChinesePassed);
    void onResume();
    void recreateNaviOverlay();
    void refreshOverlay();
    void removeFromMap();
    void removeLineFromMap();
    void set3D(boolean is3D);
    void setCarAnimateDuration(int duration);
    void setCarMarkerBitmap(CarMarkerIcon markerBitmaps);
    void setCarVisible(boolean isVisible);
    void setGuidePoints(List<LatLng> guidePoints);
    void setLineVisible(boolean isVisible);
    void setMapView(MapView mapView);
    void setMarkerOvelayVisible(boolean isShow);
    void setNaviSource(String source);
    void setNaviViewConfig(MapDisplayConfig config);
    void setNavigationLineColor(@ColorInt int color);
    void setNavigationLineMargin(int left, int right, int top, int bottom);
    void setNavigationLineWidth(int width);
    void setOverviewMode(boolean isOverViewMode);
    void setRouteAttachCallback(RouteMatchCallback callback);
    void setTrafficData(TrafficEvent trafficEvent);
    void setTrafficEventData(byte[] data);
    void setTrafficVisible(boolean isVisible);
    void setUseDefaultRes(boolean useDefaultRes);
    void stopNavi();
    void updateCarPosition(LatLng latLng, int bizType, int errno, float speed);
    void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> trafficSegments);
    void zoomToNaviRoute();
    void setRouteIds(List<String> ids);
    void setViewportPadding(int topPadding, int bottomPadding);
    int getNaviBarHight();
    void arriveDestination();
    void startNavi(String routeId);
    void beginNavigation();
    void resetNaviState();
    boolean isFollowingCar();
    void onStatusUpdate(String cmd, int errno, String errmsg);
    void stopSimulateNavi();
    void updateDefaultPosition(LatLng latLng, float direction);
    float getRouteLength(List<LatLng> routePoints);
    void setRoutePoints(List<LatLng> routePoints);
    void updateCarMarkerIcon(CarMarkerIcon markerBitmaps);
    void bindMapView(MapView mapView);
    void addRouteOverlayGroup(RouteOverlayItem primaryOverlay, List<RouteOverlayItem> groupOverlay);
    void setMapListener(CarMarker.PolylineClickListener mapListener);
}
