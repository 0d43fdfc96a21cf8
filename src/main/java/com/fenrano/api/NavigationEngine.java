/*
 * Wraps a CarNavEngine that is created on the first start and kept afterwards. initEngine builds a
 * NaviContext and sets initialized only when its init succeeds. startNav2 refuses to run until
 * then, and on each start it wires a UI listener, a location producer and a fresh
 * NavCallbackAdapter from that context. Most other methods forward to the CarNavEngine, and until
 * it exists they return null, -1, 0 or false or do nothing. The route listener is kept so it can
 * be applied to a CarNavEngine created later.
 */
package com.fenrano.api;

import android.content.Context;
import android.util.Log;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

public class NavigationEngine {
    /**
     * Replaced on every initEngine call; it supplies the listeners that startNav2 wires in.
     */
    private NaviContext engineInitializer;
    /**
     * Null until the first successful startNav2; stopNav does not clear it, so later starts reuse
     * the same instance.
     */
    private CarNavEngine carNavEngine;
    /**
     * Set only after NaviContext.init returns true; startNav2, restartNav, setOfflineData and
     * getPassedPointIndices check it.
     */
    private boolean initialized;

    /**
     * Held here so a listener set before the first start is applied when the CarNavEngine is
     * created.
     */
    private RouteSearchListener routeListener = null;

    /**
     * Returns false with a warning when navigation was never started.
     */
    boolean forcePassNextPoint() {
        if (carNavEngine != null) {
            return carNavEngine.forcePassNext();
        } else {
            Log.w("NavigationEngine", "setReachedPassPoint failed, because CarNavEngine not started, please call startNav() first");
            return false;
        }
    }

    public List<RoutePlanDescriptor> getRouteSegments() {
        return carNavEngine != null ? carNavEngine.getPassedPoints() : null;
    }

    public List<GeoPoint> getRoutePoints() {

        return (carNavEngine == null) ? null : carNavEngine.getPathPoints();
    }

    public RouteGuidanceJniWrapper.RouteIntersection getCurrentGuideInfo() {
        return carNavEngine != null ? carNavEngine.getGuardStatus() : null;
    }

    public RouteGuidanceJniWrapper.RouteIntersection getNextGuideInfo() {
        return carNavEngine != null ? carNavEngine.getGuardStatusB() : null;
    }

    /**
     * Resumes only when initialized and started; any exception from the resume is discarded.
     */
    public void restartNav() {
        try {
            if (initialized && carNavEngine != null) {
                carNavEngine.resumeNav();
            }
        } catch (Exception e) {
        }
    }

    public void pauseNav() {
        if (carNavEngine != null) {
            carNavEngine.pauseNav();
        }
    }

    public int getRouteIndex(long rid) {
        return carNavEngine != null ? carNavEngine.getRouteIndex(rid) : -1;
    }

    public List<Long> getAllRouteIds() {
        return carNavEngine != null ? carNavEngine.getAllRouteIds() : null;
    }

    public boolean isRouteValid(long rid) {
        return carNavEngine != null ? carNavEngine.isRouteValid(rid) : false;
    }

    /**
     * Forwards to the CarNavEngine's getLaneList for the route id.
     */
    public List<RouteGuidanceJniWrapper.RouteSection> getTrafficInfos(long rid) {



        return carNavEngine != null ? carNavEngine.getLaneList(rid) : null;


    }

    public void SwitchToRoadType(int mode) {

        if (carNavEngine != null) {
            carNavEngine.SwitchToRoadType(mode);
        }
    }

    /**
     * Forwards to getSegmentList.
     */
    public List<RouteGuidanceJniWrapper.RouteMarker> getLaneInfos(long rid) {
        return carNavEngine != null ? carNavEngine.getSegmentList(rid) : null;
    }

    /**
     * Forwards to getSegmentIndex and yields 0, not -1, before the first start.
     */
    public int getRouteStatus(long rid) {
        return carNavEngine != null ? carNavEngine.getSegmentIndex(rid) : 0;
    }

    public RGGPSPoint_t getGpsPoint(long rid) {
        return carNavEngine != null ? carNavEngine.getGpsPoint(rid) : null;
    }

    public RoutePlanDescriptor getRouteInfo(long rid) {
        return carNavEngine != null ? carNavEngine.getRouteInfo(rid) : null;
    }

    public MatchedRouteInfo getMatchedRouteInfo() {
        return carNavEngine == null ? null : carNavEngine.getMatchedRouteInfo();
    }

    int getRecentlyPassedIndex() {
        if (carNavEngine != null) {
            return carNavEngine.getRecentlyPassedIndex();
        } else {
            Log.w("NavigationEngine", "getRecentlyPassedIndex failed, because CarNavEngine not started, please call startNav() first");
            return -1;
        }
    }

    /**
     * Forwards the flag to setNavMode.
     */
    public void setVoiceEnabled(boolean enabled) {
        if (carNavEngine != null) {
            carNavEngine.setNavMode(enabled);
        }
    }

    /**
     * 初始化NavigationEngine
     *
     * @param dependencies
     * @param context
     */
    public synchronized void initEngine(NaviDependencies dependencies, Context context) {
        engineInitializer = new NaviContext();
        // On failure it returns without setting initialized, but the new NaviContext is already
        // stored.
        if (!engineInitializer.init(dependencies, context)) {
            return;
        }
        initialized = true;
    }

    /**
     * 入最新的gps数据给引擎
     */
    public synchronized void feedGpsData(byte[] locData, int startIdx, int length) {
        if (carNavEngine != null) {
            carNavEngine.feedGps(locData, startIdx, length);
        }
    }

    /**
     * Forwards to setPanelState.
     */
    public void setRouteMode(int config) {
        if (carNavEngine != null) {
            carNavEngine.setPanelState(config);
        }
    }

    /**
     * Forwards to setPanelVisible.
     */
    public void setCarSpeedLimit(int limitSpeed) {
        if (carNavEngine != null) {
            carNavEngine.setPanelVisible(limitSpeed);
        }
    }

    /**
     * Forwards to setSpeedUnit.
     */
    public synchronized void setLocationMode(int m) {
        if (carNavEngine != null) {
            carNavEngine.setSpeedUnit(m);
        }
    }

    public synchronized void setCameraMode(int m) {
        if (carNavEngine != null) {
            carNavEngine.setCameraMode(m);
        }
    }

    public void setPassPointNavMode(int mode) {
        NavUtils.navKeyLog("setPassPointNavMode to " + mode);
        // Writes a static field, so it takes effect even before navigation starts and applies to
        // every engine.
        PassPointConfig.globalCounter = mode;
    }

    /**
     * 开始导航
     */
    public synchronized void startNavigation(GuidanceRoute navRoute) {
        // Same as startNav2 with simulation off.
        startNav2(navRoute, false);
    }

    public synchronized void updateRoute(GuidanceRoute route) {
        if (carNavEngine != null) {
            carNavEngine.continueNav(route);
        }
    }


    public synchronized void startNav2(GuidanceRoute rt, boolean isSimulatNavi) {
        // Logs the failure and reports it through NaviTrackEvents instead of starting.
        if (!initialized) {
            NavLog.log("navsdk", "startNav failed ,mIsInit is false,this:"
                    + this.toString());
            NaviTrackEvents.reportNavStartFail("startNav failed ,mIsInit is false,this:" + this.toString());
            return;
        }
        NavLog.log("navsdk", "startNav ,this:" + this.toString());
        if (carNavEngine == null) {
            carNavEngine = new CarNavEngine(engineInitializer);
            // The stored route listener is applied only at creation; setRouteListener keeps an
            // existing engine up to date.
            carNavEngine.setRouteListener(routeListener);
        }
        // These are reapplied on every start, so each start picks up what the NaviContext returns
        // at that moment and gets a new NavCallbackAdapter.
        carNavEngine.setUiListener(engineInitializer.getLocationProvider());
        carNavEngine.setLocationProducer(engineInitializer.createConfig());
        carNavEngine.setRouteCallback(new NavigationEngine.NavCallbackAdapter());
        carNavEngine.startNav(rt, isSimulatNavi);
    }


    /**
     * 停止导航
     */
    public synchronized void stopNav() {
        if (carNavEngine != null) {
            NavLog.log("navsdk", "stop nav ,this:" + this.toString());
            // The CarNavEngine is kept after stopping, so later starts reuse it.
            carNavEngine.stopNav();
        }
    }

    /**
     * 导航过程中也可以接受命令
     *
     * @param cmd
     * @param data
     */
    public synchronized void sendCommand(int cmd, Object data) {
        if (carNavEngine != null) {
            // Commands are forwarded to recordLagEvent.
            carNavEngine.recordLagEvent(cmd, data);
        }
    }

    public void resetNav() {
        if (carNavEngine != null) {
            carNavEngine.refreshUI();
        }

    }

    public boolean playMannalVoice() {
        if (carNavEngine != null) {
            return carNavEngine.playMannalVoice();
        }
        return false;
    }

    /**
     * 查询路线
     *
     * @param begin  开始点
     * @param end    结束点
     */
    public void queryRouteInfo(GeoPoint begin, GeoPoint end, int route, int rid, int[] ret) {
        // ret must hold at least one slot; ret[0] = -1 signals that no CarNavEngine exists yet.
        // Otherwise ret is passed to queryRouteSegment.
        if (carNavEngine == null) {
            ret[0] = -1;
            return;
        }
        carNavEngine.queryRouteSegment(begin, end, route, rid, ret);

    }

    /**
     * 更新导航路线
     *
     * @param rt
     */
    public synchronized void reroute(GuidanceRoute rt, boolean isDynamicRoute) {
        if (carNavEngine != null) {
            carNavEngine.switchToRoute(rt, isDynamicRoute);
        }

    }

    public void setDayNight(boolean isNight) {
        if (carNavEngine == null) return;
        carNavEngine.setDayNight(isNight);
    }

    public void setDynamicRouteState(boolean isDynamic) {
        if (carNavEngine != null) {
            carNavEngine.setDynamicRouteState(isDynamic);
        }
    }

    public synchronized void setOfflineData(String name, ArrayList<TrafficEventSegment> ts, byte[] bytes) {
        // Unlike most forwards, this also requires initialized.
        if (initialized && carNavEngine != null) {
            carNavEngine.updateRouteSegments(name, ts, bytes);
        }
    }

    public void setTrafficEvents(long rid, List<TrafficEventRoutePoint> tes) {
        if (carNavEngine == null) return;
        carNavEngine.updateTrafficPoints(rid, tes);
    }

    public void setSimTickCountCallBack(boolean setSimTickCountCallBack) {
        if (carNavEngine != null) {
            carNavEngine.setSimTickCountCallBack(setSimTickCountCallBack);
        }
    }

    public void simTickCountIncrease() {
        if (carNavEngine != null) {
            carNavEngine.simTickCountIncrease();
        }
    }

    public synchronized void getPassedPointIndices(long rid, int[] ret) {
        if (initialized && carNavEngine != null) {
            // Forwards to updateRouteShape; ret is left unchanged when not initialized or not
            // started.
            carNavEngine.updateRouteShape(rid, ret);
        }
    }


    void setRouteListener(RouteSearchListener listener) {
        routeListener = listener;
        if (carNavEngine != null) {
            carNavEngine.setRouteListener(listener);
        }
    }

    public int calcDistance(LatLng p0, LatLng p1) {
        // Returns -1 before the first start.
        return (carNavEngine == null) ? -1 : carNavEngine.getDistance(p0, p1);
    }

    /**
     * 将路线请求转交给engineInitializer的存储
     */
    class NavCallbackAdapter implements RouteCallback {
        /**
         * Only NavigationEngine creates it, once per startNav2.
         */
        private NavCallbackAdapter() {
        }

        @Override
        public void request(NavigationWrapper.OutwayInfo trip, RouteResult result) {
            // Route requests, cancels and results are handed to the OffRouteRequester held by the
            // NaviContext.
            engineInitializer.getOffRouteRequester().requestRoute(trip, result);
        }

        @Override
        public void cancel() {
            engineInitializer.getOffRouteRequester().cancel();
        }

        @Override
        public void handleResult(GuidanceRoute route) {
            engineInitializer.getOffRouteRequester().setCurrentRoute(route);
        }

        @Override
        public boolean isBusy() {
            // Always reports not busy.
            return false;
        }
    }


}
