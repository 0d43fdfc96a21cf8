/*
 * Refreshes traffic data for the current route on a timer. A Runnable posted to the inherited
 * uiHandler cancels any running fetch, starts a RouteFetchTask for the route id read from
 * navigationManager, and posts itself again after refreshInterval while autoRefresh is set. The
 * task fetches through getRouteData in doInBackground and passes the result back through
 * onPostExecute to the inherited callback. forceNetwork, autoRefresh and refreshInterval live in
 * RouteRequesterBase; the start methods write them before the runnable reads them.
 */
package com.fenrano.api;

import com.didi.hawaii.task.MapTask;

import java.lang.ref.WeakReference;

/**
 * 路线请求的周期处理
 */
public class PeriodicRouteRequester extends RouteRequesterBase {

    private RouteFetchTask routeTask = null;

    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Cancelling first means routeTask only ever refers to the newest fetch, so
            // cancelRequest can stop the one still running.
            if (routeTask != null) {
                routeTask.cancel(true);
            }
            String routeId = String.valueOf(navigationManager.getCurrentRouteId());
            // An id of "0" means there is no current route, so no fetch starts, but the timer
            // below still reschedules.
            if (routeId != null && !routeId.equals("0")) {
                routeTask = new RouteFetchTask(routeId, PeriodicRouteRequester.this);
                routeTask.execute(false, new Void[]{});
            }
            if (autoRefresh) {
                uiHandler.postDelayed(refreshRunnable, refreshInterval);
            }
        }
    };

    public PeriodicRouteRequester(GuidanceNavigationManager navigationManager) {
        this.navigationManager = navigationManager;
        // The default period is 60000 ms, one minute, until startRequest supplies another
        // interval.
        refreshInterval = 60000L;
    }

    @Override
    public void startPeriodic(boolean forceNetwork) {
        this.forceNetwork = forceNetwork;
        uiHandler.post(refreshRunnable);
    }

    @Override
    public void cancelRequest() {
        if (routeTask != null) {
            routeTask.cancel(true);
        }
        uiHandler.removeCallbacks(refreshRunnable);
    }

    @Override
    public void startRequest(boolean forceNetwork, boolean autoRefresh, long delay, long refreshInterval) {
        this.autoRefresh = autoRefresh;
        this.refreshInterval = refreshInterval;
        this.forceNetwork = forceNetwork;
        if (delay > 0) {
            uiHandler.postDelayed(refreshRunnable, delay);
        } else {
            uiHandler.post(refreshRunnable);
        }
    }

    static class RouteFetchTask extends MapTask {
        /**
         * Held weakly so a pending task does not keep the requester alive; every use checks for
         * null and stops if the requester is gone.
         */
        WeakReference<PeriodicRouteRequester> ownerRef;
        String routeId = "";
        public RouteFetchTask(String routeId, PeriodicRouteRequester owner) {
            ownerRef = new WeakReference<>(owner);
            this.routeId = routeId;
        }

        protected TrafficData doFetch(Void... params) {
            if (isCancelled()) {
                return null;
            }

            if (routeId != null && !routeId.equals("0")) {
                PeriodicRouteRequester owner = ownerRef.get();
                if (owner == null) {
                    return null;
                }
                return owner.navigationManager.getRouteData(routeId, owner.forceNetwork);
            }
            return null;
        }

        @Override
        public Object doInBackground(Object[] params) {
            return doFetch((Void[])params);
        }

        @Override
        public void onPostExecute(Object dto) {
            deliverResult((TrafficData) dto);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        protected void deliverResult(TrafficData result) {
            super.onPostExecute(result);
            PeriodicRouteRequester owner = ownerRef.get();
            if (owner == null) {
                return;
            }
            // A cancelled task or a failed fetch still notifies the callback, with null, so
            // listeners learn that the cycle ended.
            if (isCancelled() || result == null) {
                owner.callback.onRouteResult(null);
                return;
            }
            if (routeId != null) {
                owner.callback.onRouteResult(result);
            }
        }
    }
}
