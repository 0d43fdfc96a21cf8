package com.fenrano.api;

import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * The navigation overlay on the map: the car marker, the route lines with their bubbles, labels
 * and lights, the guide line, the compass, the camera that follows the car and the display
 * toggles, with the margins and proportions the camera keeps.
 */
public interface NaviOverlay {
    void clearRouteBubbles();
    void clearLabelMarkers();
    void hideTrafficEventBubble();
    void addLights();
    void postResetPolyline();
    void removeAllRouteLines();
    void postRefreshExtraRoutePoints();
    void postUpdateRouteLine();
    void markUnselectedRoutes();
    CarMarker2 getNaviCarMarker();
    boolean isOverlaysVisible();
    boolean isNotArrived();
    int getNaviBarBottom();
    void moveToCarPosition();
    void resetCameraAngles();
    void removeLights();
    void postRouteBubbles(List<RouteGuidanceJniWrapper.RouteMarker> bubbles);
    void setNaviBarHeights(int height, int bottom);
    void setOverlaysVisible(boolean visible);
    void onScaleLevelChanged(float level);
    void setCurRouteNameViewSpace(float space);
    void setFollowCar(boolean follow);
    void setIsEraseLine(boolean erase);
    void setMapMode(int mode);
    void setLightsEnabled(boolean enabled);
    void setGuideVisible(boolean visible);
    void setMultiRouteVisible(boolean visible);
    void setTurnArrowVisible(boolean visible);
    void setLightsVisible(boolean visible);
    void setRouteLineVisible(boolean visible);
    void setCameraFollowEnabled(boolean enabled);
    void setMarkerOverlayVisible(boolean visible);
    void setCarMarkerVisible(boolean visible);
    boolean setWeakSignalIcon(boolean weak);
    void setCollideMarkersVisible(boolean visible);
    void setRouteNameMarkersVisible(boolean visible);
    void startNavi(boolean hidden);
    void toggleCompassDayNight(boolean dark);
    void removePolyline(boolean all);
    void setRouteNightMode(boolean night);
    void changeCurRouteNightDay(boolean night);
    void setZoomEnabled(boolean enabled);
    void setCompassDark(boolean bDark);
    LatLng getCarPosition();
    List<Rect> getCollideRects();
    CarMarker getDidiMap();
    int getNaviBarHight();
    RouteBounds getRouteBounds(List<LatLng> list);
    int getUpdateCount();
    boolean isFollowCar();
    boolean isRouteLineEmpty();
    boolean isUpdated();
    void removeFromMap();
    void removeLineFromMap();
    void set3D(boolean is3D);
    void setCarMarkerBitmap(CarMarkerIcon icon);
    void setCarMarkerZIndex(float zIndex);
    void setCurRouteNameVisible(boolean visible);
    void setFullScreen(boolean fullScreen);
    void setGuidelineDest(LatLng dest);
    void setLableMarkerVisible(boolean visible);
    void setNaviFixingProportion(float x, float y);
    void setNaviFixingProportion2D(float x, float y);
    void setNavigationLineMargin(int left, int right, int top, int bottom);
    void setNavigationLineMargin3DOffset(int left, int right, int top, int bottom);
    void setNavigationLineWidth(int width);
    void setRoadNameMarkerVisible(boolean visible);
    void stopAnimation();
    void stopNavi();
    void updateDefaultPosition(LatLng position, float angle);
    void zoomToLeftRoute(List<LatLng> targets, List<RouteSegment> elements);
    void zoomToLeftRoute2D();
    void zoomToNaviRoute();
    void showMultiRouteMarkers(long routeId, int type);
    void zoomToPoints(List<LatLng> list);
    void setScreenCenterProportion(int mode, boolean center);
    boolean isOutOfScreen(LatLng position);
    void setCameraAngles(float skew, float rotate);
    void postLabelMarkers(List<RouteGuidanceJniWrapper.RouteMarker> bubbles);
    void setNaviMarkerState(boolean naviState, boolean animate);
    void setDidiMap(CarMarker map);
    void postAddRouteLine(NaviRoute route, boolean selected);
    void addToMap(CarMarker map, boolean withMarkers);
    void onLocationUpdate(NaviListener naviListener);
    void zoomToLeftRouteAt(List<LatLng> targets, List<RouteSegment> elements, int index);
    void onOverlayHidden();
    void onOverlayShown();
    void setSkipCameraUpdate(boolean skip);
    void setBubbleEnabled(boolean enabled);
    void setRouteStyle(int style);
    void setUseDefaultRes(boolean useDefault);
}
