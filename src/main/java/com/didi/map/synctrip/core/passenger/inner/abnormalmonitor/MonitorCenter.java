/*
 * Watches how far the car point has drifted from the head of its route, and reports an analytics
 * event when the gap is too large. The constructor builds a task that moves each tick onto the
 * main thread. It hands that task to a TrafficUpdateEngine, using the interval from
 * HawaiiApolloTools. startMonitor and stopMonitor switch the engine and a volatile flag together.
 * Each tick checks the flag on the main thread, so a tick that was already queued before a stop
 * does nothing. setMonitorDataGetter must supply a getter first; while it is null, every tick
 * returns early.
 */
package com.didi.map.synctrip.core.passenger.inner.abnormalmonitor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.synctrip.core.passenger.inner.HawaiiApolloTools;
import com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate.TrafficUpdateEngine;
import com.fenrano.api.AnalyticsClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonitorCenter {

    private static final String MONITOR_ENGINE_THREAD_NAME = "sctx_abnormal_state_monitor_thread";
    private Handler mUIHandler;
    private TrafficUpdateEngine mMonitorEngine;
    private Runnable mMonitorTask;
    private IMonitorDataGetter mMonitorDataGetter;
    private Context mContext;
    /**
     * Written by startMonitor/stopMonitor and read inside the main-thread tick, so it is volatile
     * to make a stop visible to the next tick.
     */
    private volatile boolean isMonitorRunning;

    private static final String TAG = "MonitorCenter";

    /**
     * Snapshot of trip values that handleMonitor asks the getter for on each tick, then copies
     * into the event parameter map.
     */
    public static class MonitorOmegaParams {
        public long routeId;
        public String orderId;
        public double driverLng;
        public double driverLat;
        public double oraDriverLng;
        public double oraDriverLat;
        public int tripStep;
        public String productId;
    }

    /**
     * getCarAndLineHeadPoints must put the car at index 0 and the route head at index 1; any
     * further entries are ignored.
     */
    public interface IMonitorDataGetter {
        MonitorOmegaParams getMonitorOmegaParams();
        List<DoublePoint> getCarAndLineHeadPoints();
    }

    public MonitorCenter(Context context) {
        mUIHandler = new Handler(Looper.getMainLooper());
        mContext = context;
        mMonitorTask = new Runnable() {
            @Override
            public void run() {
                // The task only reposts itself to the main looper, so handleMonitor and the getter
                // calls always run on the main thread.
                if (mUIHandler != null) {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Re-checked after the hop, because stopMonitor may have run between
                            // the engine firing and this post executing.
                            if (!isMonitorRunning) {
                                return;
                            }
                            handleMonitor();
                        }
                    });
                }
            }
        };
        commonInit();
    }

    private void commonInit() {
        mMonitorEngine = new TrafficUpdateEngine(mMonitorTask);
        mMonitorEngine.setmEngineThreadName(MONITOR_ENGINE_THREAD_NAME);
        // The interval is read once, at construction, so it is fixed for the life of this
        // instance.
        mMonitorEngine.setLooperTime(HawaiiApolloTools.getMonitorInterval());
    }

    private void handleMonitor() {
        if (mMonitorDataGetter == null) {
            return;
        }
        List<DoublePoint> carAndRouteHeadPoints = mMonitorDataGetter.getCarAndLineHeadPoints();
        // With fewer than two points there is no car/route pair to compare, so the tick is
        // skipped.
        if (carAndRouteHeadPoints == null || carAndRouteHeadPoints.size() < 2) {
            return;
        }
        DoublePoint carPoint = carAndRouteHeadPoints.get(0);
        DoublePoint routeHeadPoint = carAndRouteHeadPoints.get(1);
        if (carPoint == null || routeHeadPoint == null) {
            return;
        }
        MonitorOmegaParams omegaParams = mMonitorDataGetter.getMonitorOmegaParams();
        if (omegaParams == null) {
            return;
        }
        // The distance is truncated to an int (57.9 becomes 57) and must be strictly greater than
        // the threshold, so a value equal to it is not reported.
        int distance = (int) carPoint.distanceTo(routeHeadPoint);
        if (distance > HawaiiApolloTools.getEraseFailedMinValue()) {
            sendEraseFailedToOmega(omegaParams, distance);
        }
    }

    private void sendCarAndRouteSeparatedToOmega(MonitorOmegaParams omegaParams, int distance) {
        if (omegaParams == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("order_id", omegaParams.orderId);
        paramsMap.put("route_id", omegaParams.routeId);
        paramsMap.put("driver_lng", omegaParams.driverLng);
        paramsMap.put("driver_lat", omegaParams.driverLat);
        paramsMap.put("distance", distance);
        // tripStep 3 maps to 0, 4 maps to 2, and any other value, including 0, maps to 1.
        paramsMap.put("trip_step", omegaParams.tripStep == 3 ? 0 : (omegaParams.tripStep == 4 ? 2 : 1));
        paramsMap.put("product_id", omegaParams.productId);
        // The map is always built, but it is only sent when the upload switch is on.
        if (HawaiiApolloTools.isUploadOmega()) {
            AnalyticsClient.trackSimpleEvent("com_home_sctx_passenger_carAndRouteSeparated", paramsMap);
        }
    }

    private void sendEraseFailedToOmega(MonitorOmegaParams omegaParams, int distance) {
        if (omegaParams == null) {
            return;
        }
        Map<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("order_id", omegaParams.orderId);
        paramsMap.put("driver_lng", omegaParams.driverLng);
        paramsMap.put("driver_lat", omegaParams.driverLat);
        paramsMap.put("ora_driver_lng", omegaParams.oraDriverLng);
        paramsMap.put("ora_driver_lat", omegaParams.oraDriverLat);
        paramsMap.put("route_lng", "");
        paramsMap.put("route_lat", "");
        paramsMap.put("distance", distance);
        if (HawaiiApolloTools.isUploadOmega()) {
            AnalyticsClient.trackSimpleEvent("com_home_sctx_passenger_EraseFail", paramsMap);
        }
    }

    public void setMonitorDataGetter(IMonitorDataGetter dataGetter) {
        mMonitorDataGetter = dataGetter;
    }

    public void startMonitor() {
        // The config gate is checked on every start; when it is off the flag stays false, so a
        // later stopMonitor is a no-op.
        if (!HawaiiApolloTools.isOpenMonitor()) {
            return;
        }
        // A repeated start is ignored, so the engine is never started twice.
        if (isMonitorRunning) {
            return;
        }
        isMonitorRunning = true;
        mMonitorEngine.start();
    }

    public void stopMonitor() {
        // Stop only acts while running, which keeps engine.stop from being called on an engine
        // that was never started.
        if (!isMonitorRunning) {
            return;
        }
        isMonitorRunning = false;
        mMonitorEngine.stop();
    }
}
