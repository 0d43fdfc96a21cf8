/*
 * Wraps a single RouteDataLoopEngine that runs the caller's Runnable on a background thread,
 * waiting 4000 ms between runs, and exposes start, stop, pause and wake-up controls over it. Every
 * method null-checks the engine first, so the status queries fall back to released and not running
 * when no engine exists.
 */
package com.didi.map.synctrip.sdk.routedata;

import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;

public class RouteDataForPsgMultiRoute {

    private RouteDataLoopEngine mHttpLoopRouteEngine = null;

    public RouteDataForPsgMultiRoute(Runnable runnable) {
        initRouteEngine(runnable);
    }

    private void initRouteEngine(Runnable runnable) {
        mHttpLoopRouteEngine = new RouteDataLoopEngine(runnable);
        mHttpLoopRouteEngine.init();
        // The 4000 ms wait between runs is fixed, and nothing in this class changes it later.
        mHttpLoopRouteEngine.setLooperTime(4000);
    }

    public boolean isHttpLoopRelease() {
        return mHttpLoopRouteEngine != null ? mHttpLoopRouteEngine.isRelease() : true;
    }

    public boolean isHttpLoopRunning() {
        return mHttpLoopRouteEngine != null ? mHttpLoopRouteEngine.isRunning() : false;
    }

    public void setPauseHttpLoop(boolean isPause) {
        if (mHttpLoopRouteEngine != null) {
            SyncTripTraceLog.i("RouteDataForPsgMultiRoute-setPauseHttpLoop（）was called, isPause="+isPause);
            mHttpLoopRouteEngine.setPause(isPause);
        }
    }

    public void startHttpLoopEngine() {
        if(mHttpLoopRouteEngine == null)
            return;

        // Skips a second start while running, so start's reset of the pause flag does not undo a
        // pause set earlier through setPauseHttpLoop.
        if(mHttpLoopRouteEngine.isRunning())
            return;

        SyncTripTraceLog.i("RouteDataForPsgMultiRoute-startHttpLoopEngine（）was called");
        mHttpLoopRouteEngine.start();
    }


    public void stopHttpLoopEngine() {
        if(mHttpLoopRouteEngine == null)
            return;
        SyncTripTraceLog.i("RouteDataForPsgMultiRoute-stopHttpLoopEngine（）was called");
        mHttpLoopRouteEngine.stop();
    }


    public void wakeUpHttpLoop() {
        if(mHttpLoopRouteEngine != null) {
            mHttpLoopRouteEngine.wakeUp();
        }
    }
}
