/*
 * Declares the contract for a map view that draws and follows a navigation route: callers attach a
 * CarMarker map, supply route geometry and markers, and switch layers, camera behaviour and
 * styling on or off. Every method is abstract, so the interface itself holds no state, and any
 * rule about call order comes from the implementing class. Route geometry is passed as a list of
 * LatLng points paired with a list of BoundedMapElement segments, the same pair that drawRoute and
 * zoomToLeftRoute accept.
 */
package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface NavigationView {

    /**
     * Takes only left and top, whereas the line margin setters below take four sides in top, left,
     * right, bottom order.
     */
    void setMapPadding(int left, int top);
    void attachDidiMap(CarMarker didiMap);
    void setDidiMap(CarMarker didiMap, boolean isCarHead);
    void stopAnimation();
    void zoomToNaviRoute();
    void zoomToLeftRoute(List<LatLng> points, List<BoundedMapElement> segments);
    void zoomToLeftRoute2D();
    int getUpdateCount();
    void setNavigationLineMargin(int top, int left, int right, int bottom);
    void setNavigationLineMargin3DOffset(int top, int left, int right, int bottom);
    void removeFromMap();
    void removeLineFromMap();
    /**
     * Hide and show calls come in pairs for the car marker, the navigation view and the route
     * line.
     */
    void hideCarMarker();
    void showCarMarker();
    void hideNaviView();
    void hideRouteLine();
    void showNaviView();
    void showRouteLine();
    void attachListener(RouteMatchLocation location);
    void setLableMarkerVisible(boolean visible);
    void setRoadNameMarkerVisible(boolean visible);
    void setShowCarIcon(boolean visible);
    void setFullScreen(boolean fullscreen);
    void setNavigationLineWidth(int width);


    void drawRoute(List<LatLng> points, List<BoundedMapElement> segments, int roadType);
    /**
     * Takes the same RouteGuidanceJniWrapper.RouteMarker list type as setTrafficEvents, so one
     * marker type feeds both calls.
     */
    void setEvents(List<RouteGuidanceJniWrapper.RouteMarker> events);
    void setLabelStyle(int id, boolean b);
    boolean isNavigating();
    void setCenterOffset(float v, float v1);
    boolean isInView(LatLng latLng);
    void setGuidelineDest(LatLng latLng);
    int getZoomLevel();
    void resumeFollowing();
    void setCurRouteNameVisible(boolean visible);
    void setUseDefaultRes(boolean useDefault);
    void clearNaviCache();

    void setNaviMode(int naviMode);
    void updateProgress(long remainDist, int etaTime);
    LatLng getCarPosition();
    void setShowTraffic(boolean showTraffic);
    boolean isFollowing();
    /**
     * A separate variant, setNaviFixingProportion2D, takes the same pair of floats.
     */
    void setNaviFixingProportion(float x, float y);

    void setRouteVisible(boolean visible, boolean stopRefresh);

    List<Rect> getCollideRects();

    void enterNaviMode();
    void resetCamera();
    int getNaviBarHight();
    /**
     * Accepts the concrete RoutePlanDescriptor adapter from this package rather than the NaviRoute
     * interface it implements.
     */
    void setRouteDescriptor(RoutePlanDescriptor naviRoute, boolean fromService);
    CarMarker getDidiMap();

    void startCameraAnimation();
    void enableTraffic();
    void disableTraffic();

    PointMarker getNaviStyle();
    void lockCamera();

    void setNightMode(boolean isNight);
    void setMapType(int mapType);

    void set3D(boolean enable3D);

    void setLockView(boolean follow);

    void setCarMarkerZIndex(float zIndex);
    void setCarMarkerBitmap(CarMarkerIcon icon);

    void updateDefaultPosition(LatLng point, float angle);

    void stopNavi();

    void setNaviFixingProportion2D(float rationX, float ratioY);

    void setDrawDestination(boolean isDrawDst);

    void setDrawStart(boolean isDrawStart);

    void setZoomRatio(float zoomLevelOffset);

    void setShowEta(boolean isShowEta);

    boolean isMapLoaded();

    void setShowRemain(boolean isShowRemain);

    void setShowWayPoint(boolean isShowWayPoint);

    void setTrafficEvents(List<RouteGuidanceJniWrapper.RouteMarker> markers);

    void setShowCongestion(boolean isShowCongestion);

    void setShowSpeedCamera(boolean visible);

    boolean isRunning();
    boolean isDestroyed();

    void setCarScale(float scale);

    void setShowCompass(boolean compass);

    void setTiltEnabled(boolean enable);

    void setGestureEnabled(boolean enable);

    void setAnimate(boolean open);

    void setAutoZoom(boolean open);

    void setShowLabel(boolean isShowLabel);

    void setShowArrow(boolean isShowArrow);

    void setShowBubble(boolean isShowBubble);

    void setShowRoadName(boolean isShowRoadName);

    void setRouteLight(boolean activeRouteLight);

    void setShowCamera(boolean isShowCamera);

    void showOverviewPoints(List<LatLng> points);

    RouteBounds getRouteBounds(List<LatLng> points);

    boolean applyNaviConfig(boolean clearRes);

    void setOverviewMode(boolean isOverview);
}
