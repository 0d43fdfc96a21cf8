/*
 * Owns one NavigationEngine and feeds it settings through the anonymous engineConfig. engineConfig
 * exposes the cache directory, an HTTP byte fetcher, the choice of GPS source and the off-route
 * requester. init must run first because it computes the cache directory and creates the engine;
 * without it, nearly every method does nothing or returns a default. startNav sets usingRealGps to
 * true and startNavSimple sets it to false. getSettings reads that flag to return a shared
 * GpsLocationProvider or a new PhoneGpsSource built from currentRoute. Location fixes and status
 * updates reach only that shared provider. Route requests from the engine go through
 * routeCallbackHandler to the RouteRequestSink, which keeps the latest RouteResult.
 */
package com.fenrano.api;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawaii.net.NetUtil;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 导航引擎
 */
public class NavigationEngineWrapper {

    /**
     * Created once by init; null before that.
     */
    private NavigationEngine navEngine = null;
    /**
     * Set once by init and returned as the app key by engineConfig.getAppKey.
     */
    private String cacheDir = null;

    //订阅接口
    private LatestLocationListener locationSource = null;
    /**
     * When null, route requests are dropped.
     */
    private RouteRequestSink routeRequestSink = null;
    private NavUiListener navConfig = null;

    /**
     * Set by startNav, startNavSimple and updateRoute, and by the engine through setCurrentRoute;
     * stopNavi clears it. PhoneGpsSource is built from it.
     */
    private GuidanceRoute currentRoute = null;
    /**
     * Holds the RouteResult passed with the most recent forwarded route request.
     */
    private RouteResult routeResult = null;

    //选项配置
    private boolean usingRealGps = false;

    /**
     * Created lazily by engineConfig.getSettings and then reused, even after stopNavi.
     */
    private GpsLocationProvider realGpsProvider = null;
    private boolean crossingEnlargePictureEnabled = false; //路口放大图
    private boolean electriEyesPictureEnabled = false;
    //NavigationEngine配置接口
    private NaviDependencies engineConfig = new NaviDependencies() {
        @Override
        public String getAppKey() {
            // The cache directory path is what is handed out as the app key.
            return cacheDir;
        }

        @Override
        public boolean isInitialized() {
            // Reports the crossing enlarge picture flag, not any initialization state.
            return crossingEnlargePictureEnabled;
        }

        @Override
        public boolean isDebugMode() {
            return true;
        }

        @Override
        public ByteFetcher getFetcher() {
            //自定义网络请求器
            return netDownloader;
        }

        @Override
        public int getSourceId() {
            // 0 when the real GPS source is used
            return usingRealGps ? 0 : 1;
        }

        @Override
        public GpsProvider getSettings() {
            // The real provider is created once and reused, and locationSource is reapplied on
            // each call when set. When usingRealGps is false, a new PhoneGpsSource over the
            // current route is returned on every call instead.
            if (usingRealGps) {
                if (realGpsProvider == null) {
                    realGpsProvider = new GpsLocationProvider();
                }
                if (locationSource != null) {
                    realGpsProvider.setLocationSource(locationSource);
                }
                return realGpsProvider;
            }
            //use simulation gps
            return new PhoneGpsSource(currentRoute);
        }

        @Override
        public OffRouteRequester getOffRouteRequester() {
            return routeCallbackHandler;
        }

        @Override
        public NavUiListener getLocationProvider() {
            return navConfig;
        }


    };

    private ByteFetcher netDownloader = new ByteFetcher() {

        @Override
        public byte[] fetchBytes(String url) throws Exception {
            // Returns the response bytes, or null when the response is null or any exception is
            // thrown, so callers never see the declared exception.
            NetUtil.NetResponse resp;

            try {
                resp = NetUtil.doGet(url);
                if (resp != null) {
                    return resp.bytResponse; //bytes stream
                }
            } catch (Exception e) {
            }

            return null;
        }
    };

    /**
     * Package-private; engineConfig.getOffRouteRequester returns this instance.
     */
    OffRouteRequester routeCallbackHandler = new OffRouteRequester() {

        @Override
        public void requestRoute(NavigationWrapper.OutwayInfo trip, RouteResult futureResult) {
            // With no sink, the request is dropped and routeResult keeps its old value.
            if (routeRequestSink == null) {
                return;
            } else {
                // Stored before notifying the sink, so a sink that calls getRouteResult inside
                // onRouteResult already sees it.
                routeResult = futureResult;
                routeRequestSink.onRouteResult(trip);
            }
        }

        @Override
        public void setCurrentRoute(GuidanceRoute newRoute) {
            currentRoute = newRoute;
        }

        @Override
        public void cancel() {
            // do nothing.
        }
    };

    public GuidanceRoute getCurrentRoute() {
        return currentRoute;
    }

    public RouteResult getRouteResult() {
        return routeResult;
    }

    public boolean forcePassNextPoint() {
        if (navEngine != null) {
            return navEngine.forcePassNextPoint();
        }
        return false;
    }

    public List<RoutePlanDescriptor> getRouteSegments() {
        return navEngine != null ? navEngine.getRouteSegments() : null;
    }

    public List<GeoPoint> getRoutePoints() {
        return (navEngine == null) ? null : navEngine.getRoutePoints();
    }

    public RouteGuidanceJniWrapper.RouteIntersection getCurrentGuideInfo() {
        return navEngine != null ? navEngine.getCurrentGuideInfo() : null;
    }

    public RouteGuidanceJniWrapper.RouteIntersection getNextGuideInfo() {
        return navEngine != null ? navEngine.getNextGuideInfo() : null;
    }

    public void restartNav() {
        try {
            if (navEngine != null) {
                navEngine.restartNav();
            }
        } catch (Exception e) {
            // Exceptions are logged as crashes rather than propagated.
            NavLog.logCrash(e);
        }
    }

    public void pauseNav() {
        if (navEngine != null) {
            navEngine.pauseNav();
        }
    }

    public int getRouteIndex(long rid) {
        return navEngine != null ? navEngine.getRouteIndex(rid) : -1;
    }

    public boolean isRouteValid(long rid) {
        return navEngine != null ? navEngine.isRouteValid(rid) : false;
    }

    public List<RouteGuidanceJniWrapper.RouteSection> getTrafficInfos(long rid) {
        return navEngine != null ? navEngine.getTrafficInfos(rid) : null;
    }

    public void SwitchToRoadType(int mode) {
        if (navEngine != null) {
            navEngine.SwitchToRoadType(mode);
        }
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getLaneInfos(long rid) {
        return navEngine != null ? navEngine.getLaneInfos(rid) : null;
    }

    public int getRouteStatus(long rid) {
        return navEngine != null ? navEngine.getRouteStatus(rid) : 0;
    }

    public RGGPSPoint_t getGpsPoint(long rid) {
        return navEngine != null ? navEngine.getGpsPoint(rid) : null;
    }

    public RoutePlanDescriptor getRouteInfo(long rid) {
        return navEngine != null ? navEngine.getRouteInfo(rid) : null;
    }

    public void setVoiceEnabled(boolean enabled) {
        if (navEngine != null) {
            navEngine.setVoiceEnabled(enabled);
        }
    }

    public void setRouteMode(int config) {
        if (navEngine != null) {
            navEngine.setRouteMode(config);
        }
    }

    public void setCarSpeedLimit(int limitSpeed) {
        if (navEngine != null) {
            navEngine.setCarSpeedLimit(limitSpeed);
        }
    }

    public synchronized void setLocationMode(int m) {
        if (navEngine != null) {
            navEngine.setLocationMode(m);
        }
    }

    public synchronized void setCameraMode(int m) {
        if (navEngine != null) {
            navEngine.setCameraMode(m);
        }
    }

    public void setPassPointNavMode(int mode) {
        if (navEngine != null) {
            navEngine.setPassPointNavMode(mode);
        }
    }

    public List<Long> getAllRouteIds() {
        return navEngine != null ? navEngine.getAllRouteIds() : null;
    }

    public MatchedRouteInfo getMatchedRouteInfo() {
        return navEngine == null ? null : navEngine.getMatchedRouteInfo();
    }

    public int getRecentlyPassedIndex() {
        if (navEngine != null) {
            return navEngine.getRecentlyPassedIndex();
        } else {
            // -1 signals that no engine exists yet.
            return -1;
        }
    }

    public void resetNav() {
        if (navEngine != null) {
            navEngine.resetNav();
        }
    }

    /**
     * Fixes reach only the shared provider, which exists only after getSettings ran with
     * usingRealGps true. Before that, they are logged and dropped.
     */
    public void onLocationChanged(NaviPoint loc, int error, String reason) {
        if (realGpsProvider != null) {
            realGpsProvider.onLocationChanged(loc, error, reason);
        } else {
            NavLog.log("realGpsProvider == null");
        }
    }

    public void onStatusUpdate(String provider, int status, String extras) {
        // Status updates are silently dropped until the real provider exists.
        if (realGpsProvider != null) {
            realGpsProvider.onStatusUpdate(provider, status, extras);
        }
    }

    public boolean playMannalVoice() {
        if (navEngine != null) {
            return navEngine.playMannalVoice();
        }
        return false;
    }

    public void setCrossingEnlargePictureEnable(boolean enable) {
        // The flag reaches the engine through engineConfig.isInitialized.
        crossingEnlargePictureEnabled = enable;
    }

    public void setDayNight(boolean isNight) {
        if (navEngine == null) return;

        navEngine.setDayNight(isNight);
    }

    public void setDynamicRouteState(boolean isDynamic) {

        if (navEngine != null) {
            navEngine.setDynamicRouteState(isDynamic);
        }
    }

    public void setElectriEyesPictureEnable(boolean enable) {
        electriEyesPictureEnabled = enable;
    }

    public void setSimTickCountCallBack(boolean setSimTickCountCallBack) {
        if (navEngine != null) {
            navEngine.setSimTickCountCallBack(setSimTickCountCallBack);
        }
    }

    public void simTickCountIncrease() {
        if (navEngine != null) {
            navEngine.simTickCountIncrease();
        }
    }

    public void stopNavi() {
        if (navEngine == null) return;

        navEngine.stopNav();
        // Only the route is cleared; realGpsProvider and usingRealGps stay as they were.
        currentRoute = null;
    }

    /**
     * Returns null for a null context or a null storage path. The suffix is appended only when the
     * storage path is non-empty, so an empty path is used as returned.
     */
    private String buildCacheDir(Context context) {
        if (context == null) return null;

        String dir = StorageInfo.getExternalStoragePath();

        if (!TextUtils.isEmpty(dir)) {
            dir = dir + "/hawii/nv";
        }
        return dir;
    }

    /**
     * 初始化NavigationEngine
     *
     * @param ctx
     * @return
     */
    public boolean init(Context ctx) {
        //check cache folder

        if (cacheDir == null) {
            // The directory is computed once. A null result makes init return false before any
            // engine is created, and a later call tries again.
            cacheDir = buildCacheDir(ctx);
            if (cacheDir == null) {
                return false;
            }
            File dir = new File(cacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        // The engine is created once, and later calls just return true. init also returns true
        // when the NaviContext fails to init; that failure shows up later when startNav2 finds the
        // engine uninitialized.
        if (navEngine == null) {
            navEngine = new NavigationEngine();
            navEngine.initEngine(engineConfig, ctx);
        }
        return true;
    }

    public void queryRouteInfo(GeoPoint begin, GeoPoint end, int route, int rid, int[] ret) {
        // ret must hold at least one slot; -1 in ret[0] means no engine exists.
        if (navEngine == null) {
            ret[0] = -1;
            return;
        }
        navEngine.queryRouteInfo(begin, end, route, rid, ret);
    }

    /**
     * 开始导航
     */
    public void startNav(GuidanceRoute rt, boolean isSimulatNavi) {
        // Both failure cases are reported through NaviTrackEvents, unlike startNavSimple, which
        // returns quietly.
        if (rt == null) {
            NaviTrackEvents.reportNavStartFail("NavigationEngineWrapper:rt == null");
            return;
        }
        if (navEngine == null) {
            NaviTrackEvents.reportNavStartFail("NavigationEngineWrapper:this.naviEnginer == null");
            return;
        }
        // Any running navigation is stopped before the new route starts.
        navEngine.stopNav();

        // Setting the flag makes engineConfig.getSettings hand out the real GPS provider.
        usingRealGps = true;
        currentRoute = rt;

        navEngine.startNav2(rt, isSimulatNavi);
    }

    public void updateRoute(GuidanceRoute route) {
        if (route == null) {
            return;
        }
        if (navEngine == null) {
            return;
        }
        currentRoute = route;
        navEngine.updateRoute(route);
    }

    public void startNavSimple(GuidanceRoute rt) {
        if (rt == null) {
            return;
        }
        if (navEngine == null) {
            return;
        }
        navEngine.stopNav();

        // With the flag false, getSettings returns a new PhoneGpsSource over the currentRoute set
        // just below.
        usingRealGps = false;  //using sim
        currentRoute = rt;
        navEngine.startNavigation(rt);
    }

    public void startNavDefault(GuidanceRoute rt) {
        // Starts with real GPS and simulation off.
        startNav(rt, false);
    }

    public void queryRouteInfoLatLng(GeoPoint begin, LatLng end, int route, int rid, int[] ret) {
        if (navEngine == null) {
            ret[0] = -1;
            return;
        }
        // Converts degrees to millionths of a degree, and the int cast drops any fraction. For
        // example, latitude 39.5 becomes 39500000.
        GeoPoint newend = new GeoPoint((int) (end.latitude * 1E6), (int) (end.longitude * 1E6));
        navEngine.queryRouteInfo(begin, newend, route, rid, ret);
    }

    public synchronized void reroute(GuidanceRoute rt, boolean isDynamicRoute) {
        if (navEngine != null) {
            navEngine.reroute(rt, isDynamicRoute);
        }
    }


    public void setOfflineData(String routeId, ArrayList<TrafficEventSegment> trafficDatas, byte[] dataBuf) {
        if (navEngine == null) return;
        navEngine.setOfflineData(routeId, trafficDatas, dataBuf);
    }

    public void sendCommand(int command, Object parameter) {
        if (navEngine != null) {
            navEngine.sendCommand(command, parameter);
        }
    }

    public synchronized void feedGpsData(byte[] locData, int startIdx, int length) {
        if (navEngine == null) return;
        navEngine.feedGpsData(locData, startIdx, length);
    }

    public void getPassedPointIndices(long routeId, int[] ret) {
        // With no engine, ret is left untouched.
        if (navEngine == null) return ;
         navEngine.getPassedPointIndices(routeId, ret);
    }

    public void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> tes) {
        if (navEngine == null) return;
        navEngine.setTrafficEvents(routeId, tes);
    }

    public void setNavConfig(NavUiListener config) {
        // engineConfig.getLocationProvider returns this listener.
        navConfig = config;
    }

    public void setRouteRequester(RouteRequestSink source) {
        routeRequestSink = source;
    }


    public void setLocationSource(LatestLocationListener source) {
        // Takes effect on the real provider the next time engineConfig.getSettings runs.
        locationSource = source;
    }

    public void setRouteListener(RouteSearchListener listener) {
        // With no engine yet, the listener is dropped rather than kept for later.
        if (navEngine != null) {
            navEngine.setRouteListener(listener);
        }
    }

    public int calcDistance(GeoPoint p0, GeoPoint p1) {
        // Returns -1 without an engine; otherwise both points are converted to LatLng through
        // NaviUtil first.
        if (navEngine == null) {
            return -1;
        }
        return navEngine.calcDistance(NaviUtil.getLatLngFromGeoPoint(p0), NaviUtil.getLatLngFromGeoPoint(p1));
    }
}
