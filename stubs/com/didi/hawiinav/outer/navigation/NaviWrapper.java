// Stand-in for the navigation engine's main controller NaviWrapper: holds the option, downloader,
// listeners, positions and current route it is given and answers from them; it plans no route.
package com.didi.hawiinav.outer.navigation;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CarMarkerIcon;
import com.fenrano.api.DynamicRouteListener;
import com.fenrano.api.MatchedRouteInfo;
import com.fenrano.api.NaviPoint;
import com.fenrano.api.NaviRoute;
import com.fenrano.api.RouteDownloader;
import com.fenrano.api.RouteSearcher;
import com.fenrano.api.BoundedMapElement;
import com.fenrano.api.TrafficPushCallback;
import com.fenrano.api.TtsListener;

import java.util.ArrayList;
import java.util.List;

public class NaviWrapper implements RouteSearcher {
    private final Context context;
    private CarMarker map;
    private RouteDownloader downloader;
    private NaviOption option = new NaviOption();
    private NaviRoute currentRoute;
    private NaviPoint startPoint;
    private LatLng destination;
    private LatLng guidelineDest;
    private List<LatLng> wayPoints = new ArrayList<>();
    private MapView mapView;
    private TtsListener ttsListener;
    private DynamicRouteListener dynamicRouteListener;
    private ViewStateListener viewStateListener;
    private RouteSearchListener offRouteCallback;
    private RouteResultCallback searchRouteCallback;
    private TrafficPushCallback trafficPushCallback;
    private CarMarkerIcon lightCarIcon;
    private CarMarkerIcon darkCarIcon;
    private boolean autoDayNight;
    private boolean night;
    private boolean enable3D;
    private int passPointNavMode;
    private int roadType;
    private LatLng carPosition;
    private float bearing;
    private byte[] trafficData;
    private final int[] lineMargin = new int[4];

    public NaviWrapper(Context context, CarMarker map) {
        this.context = context;
        this.map = map;
    }

    @Override public void setRouteDownloader(RouteDownloader downloader) { this.downloader = downloader; }
    @Override public RouteDownloader getRouteDownloader() { return downloader; }
    @Override public NaviOption getOption() { return option; }
    @Override public void setOption(NaviOption option) { this.option = option; }
    @Override public void startNavi(NaviRoute naviRoute) { currentRoute = naviRoute; }
    @Override public void onDestroy() { stopNavi(); map = null; }
    @Override public void removeFromMap() { currentRoute = null; }
    @Override public void setStartPosition(NaviPoint startPoint) { this.startPoint = startPoint; }
    @Override public void setDestinationPosition(LatLng endPosition) { destination = endPosition; }
    @Override public void setWayPoints(List<LatLng> wayPoints) { this.wayPoints = wayPoints; }
    @Override public void setMapView(MapView mapView) { this.mapView = mapView; }
    @Override public void setTtsListener(TtsListener ttsListener) { this.ttsListener = ttsListener; }
    @Override public void setDynamicRouteListener(DynamicRouteListener listener) { dynamicRouteListener = listener; }
    @Override public boolean IsMandatoryLocalNav() { return false; }
    @Override public void setNaviCallback(ViewStateListener viewStateListener) { this.viewStateListener = viewStateListener; }
    @Override public void setCarMarkerBitmap(CarMarkerIcon lightCarIcon, CarMarkerIcon darkCarIcon) { this.lightCarIcon = lightCarIcon; this.darkCarIcon = darkCarIcon; }
    @Override public void setDidiMap(CarMarker carMarker) { map = carMarker; }
    @Override public void setSearchOffRouteCallback(RouteSearchListener offRouteCallBack) { offRouteCallback = offRouteCallBack; }
    @Override public void setAutoDayNight(boolean autoDayNightMode, boolean needMapDayNight) { autoDayNight = autoDayNightMode; }
    @Override public void updateDefaultPosition(LatLng position, float bearing) { carPosition = position; this.bearing = bearing; }
    @Override public void setNavigationLineMargin(int l, int t, int r, int b) { lineMargin[0] = l; lineMargin[1] = t; lineMargin[2] = r; lineMargin[3] = b; }
    @Override public void setNavigationLineMargin3DOffset(int topOffset, int onlyTopOffset, int bottomOffset, int showNextRoadOffset) { }
    @Override public void set3D(boolean isEnable) { enable3D = isEnable; }
    @Override public void fullScreen2D(int orientation) { enable3D = false; }
    @Override public int getRemainingDistance(int segmentIndex) { return 0; }
    @Override public NaviRoute getCurrentRoute() { return currentRoute; }
    @Override public void chooseOldRoute() { }
    @Override public void chooseNewRoute() { }
    @Override public boolean setPassPointNavMode(int id) { passPointNavMode = id; return true; }
    @Override public boolean forcePassNext() { return false; }
    @Override public boolean playMannalVoice() { return false; }
    @Override public long getNaviDestinationId() { return 0; }
    @Override public int getRecentlyPassedIndex() { return -1; }
    @Override public MatchedRouteInfo getMatchedRouteInfo() { return null; }
    @Override public LatLng getCarPosition() { return carPosition; }
    @Override public void setSearchRouteCallbck(RouteResultCallback callback) { searchRouteCallback = callback; }
    @Override public void stopNavi() { currentRoute = null; }
    @Override public float getDrivedDistance() { return 0; }
    @Override public boolean isNight() { return night; }
    @Override public void startExtraRouteSearch(String routeId, RouteResultCallback callback, RouteDownloader downloader, LatLng fromPoint, LatLng toPoint, float angle, boolean avoidJam, boolean isHighwayFirst, boolean isTollFirst, boolean isAvoidHistory, List<LatLng> viaPoints, int tactics, int tacticsEx, float buffer, String platformNumber, int orderStage, int multiRouteCount) { }
    @Override public boolean calculateRoute(int naviType) { return false; }
    @Override public int getRemainingTime(int segmentIndex) { return 0; }
    @Override public void arriveDestination() { currentRoute = null; }
    @Override public void setTrafficForPushListener(TrafficPushCallback listener) { trafficPushCallback = listener; }
    @Override public void setTestData(byte[] bytes) { }
    @Override public void setTrafficDataForPush(byte[] data) { trafficData = data; }
    @Override public void setGuidelineDest(LatLng endLatLng) { guidelineDest = endLatLng; }
    @Override public void switchToRoadType(int anInt) { roadType = anInt; }
    @Override public void zoomToLeftRoute(List<LatLng> points, List<BoundedMapElement> segments, int margin) { }
}
