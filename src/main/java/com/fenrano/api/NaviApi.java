/*
 * Declares the navigation engine contract on top of NaviSupport. It covers binding a MapView,
 * supplying routes and way, via and start points, moving and styling the car marker, toggling
 * traffic, voice, overview and other features, starting and stopping real or simulated guidance,
 * and querying route, position and remaining-distance state. Results and events go back through
 * the listener setters and the two nested callbacks. The interface itself fixes no call order and
 * gives no meaning to its int type or strategy codes.
 */
package com.fenrano.api;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface NaviApi extends NaviSupport {

    /**
     * Progress callback taking one float; calculateRoutes is the only method here that accepts it.
     */
    public interface FloatCallback {
        void onProgress(float progress);
    }

    /**
     * Route result callback that gets a success flag plus the NaviRoute; it is registered through
     * setRouteCallback.
     */
    public interface RouteCallback {
        void onRouteResult(boolean success, NaviRoute naviRoute);
    }

    /**
     * attachMapView and setMapView both take a MapView; the interface does not state how they
     * differ.
     */
    public void attachMapView(MapView mapView);

    public void updateCarPosition(CarMarker marker, LatLng position, float bearing);

    public void updateMarker(CarMarker marker, boolean visiable);

    public void setNaviListener(NaviEngineListener speedListener);

    public void setVoiceListener(VoiceListener voiceListener);

    public void setRerouteListener(RerouteListener rerouteListener);

    public void setCameraListener(CameraListener camera);

    public void setEventListener(OrderInfo order);

    public void setRoute(NaviRoute route, boolean isMapView);

    public void setNaviStateListener(LatestLocationListener listener);

    public void setTmcEnabled(boolean closeRoad);

    public void setVoiceEnabled(boolean close);

    public void setTrafficEnabled(boolean close);

    public void setMarkerEnabled(boolean isShow);

    public void setOverviewEnabled(boolean showOverview);

    public void setAutoRefresh(boolean autoRefresh);

    public void arriveDestination();

    /**
     * calculateDistance and calculateTime take the same pair of lists; calculateTime adds an int
     * argument named vet.
     */
    public float calculateDistance(List<LatLng> list, List<BoundedMapElement> lineGroupInfo);

    public void setCarIcon(CarMarkerIcon carMarkerIcon);

    public float calculateTime(List<LatLng> list, List<BoundedMapElement> lineGroupInfo, int vet);

    /**
     * Overloaded: the no-argument form and the int form both report success as a boolean.
     */
    public boolean calculateRoute();

    public boolean calculateRoute(int type);

    public void setLanguage(String language);

    public void clearRoute();

    public void setNaviMode(int type);

    public void setRouteStrategy(int strategy);

    public boolean forcePassNext();

    public PointMarker getCarMarker();

    public boolean isNavigating();

    public LatLng getCarPosition();

    public NaviRoute getCurrentRoute();

    public long getCurrentRouteId();

    public int getNaviBarHight();

    public long getNaviDestinationId();

    public long getNaviStartTime();

    public int getRecentlyPassedIndex();

    /**
     * The remaining-distance and remaining-time getters both take an int selector and return an
     * int.
     */
    public int getRemainingDistance(int type);

    public int getRemainingTime(int type);

    public String getVersion();

    public boolean IsMandatoryLocalNav();

    public boolean isRerouting();

    public void setRoutePoints(List<LatLng> list);

    public void setViaPoints(List<LatLng> list);

    public void enableCarAnimation();

    public void disableCarAnimation();

    public void clearCache();

    public boolean isNaviActive();

    public boolean isMapReady();

    public boolean isLocating();

    public boolean isOnRoute(LatLng latLng);

    public void removeFromMap();

    public void removeLineFromMap();

    public void set3D(boolean is3d);

    public void setAutoChooseNaviRoute(boolean auto);

    public void setAutoSwitch(boolean autoSwitch, boolean plateNumberEnable);

    public void setBusUserPoints(List<LatLng> list);

    public void setCarAnimateDuration(int carAnimationDuration);

    public void setCarMarkerBitmap(CarMarkerIcon carMarkerIcon);

    public void setCarMarkerZIndex(float zIndex);

    public void setCrossingEnlargePictureEnable(boolean enable);

    public void setDestinationPosition(LatLng latLng);

    public void setElectriEyesPictureEnable(boolean enable);

    public void setKeDaXunFei(boolean keDaXunFei);

    public void setMapView(MapView mapView);

    public void setMarkerOvelayVisible(boolean isVisible);

    @Deprecated
    public void setMultipleRoutes(boolean multipleRoutes);

    public void setNavigationLineMargin(int left, int top, int right, int bottom);

    public void setNavigationLineWidth(int height);

    public void setOffRouteEnable(boolean isOffRouteEnable);

    public boolean setPassPointNavMode(int gpspos);

    public void setRouteDownloader(RouteDownloader downloader);

    public void setStartPosition(NaviPoint naviPoint);

    /**
     * setTestData and setTrafficDataForPush both take raw byte arrays whose format the interface
     * leaves open.
     */
    public void setTestData(byte[] values);

    public void setTrafficData(TrafficData trafficData);

    public void setTrafficDataForPush(byte[] data);

    public void setTrafficForPushListener(TrafficPushCallback listener);

    public void setTtsListener(TtsListener listener);

    public void setUseDefaultRes(boolean isUseDefaultRes);

    public void setVehicle(String vehicle);

    public void setWayPoints(List<LatLng> list);

    /**
     * startNavi and stopNavi pair with startSimulateNavi and stopSimulateNavi; isNavigating and
     * isSimulating are separate queries.
     */
    public void startNavi();

    public void stopCalcuteRouteTask();

    public void stopNavi();

    public boolean isSimulating();

    public void setViewSize(int width, int height);

    public void startSimulateNavi();

    public void stopSimulateNavi();

    public void updateDefaultPosition(LatLng latLng, float rotate);

    public float getRouteLength(List<LatLng> list);

    public void calculateRoutes(List<LatLng> list1, List<BoundedMapElement> list2, int strategy, FloatCallback callback);

    /**
     * The second overload adds a tailIndex int to the same two lists.
     */
    public void zoomToLeftRoute(List<LatLng> passedPoints2, List<BoundedMapElement> nextRouteSegment);

    public void zoomToLeftRoute(List<LatLng> passedPoints2, List<BoundedMapElement> nextRouteSegment, int tailIndex);

    public void zoomToNaviRoute();

    public void clearListeners();

    public void setRouteCallback(RouteCallback routeCallback2);

}
