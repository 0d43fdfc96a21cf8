/*
 * Fetches the current route's request bytes once per start, then runs a one-second tick on
 * uiHandler that reports a timeout unless a new request restarts it. requestRunnable delivers the
 * bytes and calls startTracking, and tickRunnable counts the ticks. updateTimerState posts or
 * removes the tick only when mStarted and isRunning differ.
 */
package com.fenrano.api;

/**
 * 路线请求
 */
public class TrackRouteRequester extends RouteRequesterBase {

    private boolean mStarted;
    private boolean isRunning;
    private long tickCount;

    public TrackRouteRequester(GuidanceNavigationManager navigationManager) {
        this.navigationManager = navigationManager;
    }

    private void startTracking() {
        mStarted = true;
        tickCount = 0;
        updateTimerState();
    }

    private final Runnable requestRunnable = new Runnable() {
        @Override
        public void run() {
            String routeId = String.valueOf(navigationManager.getCurrentRouteId());
            if (routeId != null && !routeId.equals("0")) {
                byte[] result = navigationManager.getRouteRequestBytes(routeId, forceNetwork);
                long now = System.currentTimeMillis();
                // The first argument is the current wall-clock time in milliseconds, not the route
                // id; when the id is "0", nothing is fetched or tracked.
                callback.onBytes(now, result);
                startTracking();
            }
        }
    };

    private final Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRunning) {
                uiHandler.postDelayed(tickRunnable, 1000);
                tickCount++;
                // The first tick runs at once and counts as 1, so the fifteenth tick, about 14
                // seconds after tracking starts, fires onTimeout and stops tracking.
                if (tickCount >= 15) {
                    callback.onTimeout();
                    stopTracking();
                }
            }
        }
    };

    @Override
    public void cancelRequest() {
        uiHandler.removeCallbacks(requestRunnable);
        stopTracking();
    }

    @Override
    public void startPeriodic(boolean forceNetwork) {
        startRequest(forceNetwork, false, -1, 0);
    }

    public void stopTracking() {
        mStarted = false;
        tickCount = 0;
        updateTimerState();
    }

    @Override
    public void startRequest(boolean forceNetwork, boolean autoRefresh, long delay, long refreshInterval) {
        // Stopping first clears any countdown left from a previous request.
        stopTracking();
        this.autoRefresh = autoRefresh;
        this.refreshInterval = refreshInterval;
        this.forceNetwork = forceNetwork;
        if (delay > 0) {
            uiHandler.postDelayed(requestRunnable, delay);
        } else {
            uiHandler.post(requestRunnable);
        }
    }

    private void updateTimerState() {
        boolean started = mStarted;
        // Acting only on a change keeps repeated starts from posting a second ticker.
        if (started != isRunning) {
            if (started) {
                uiHandler.post(tickRunnable);
            } else {
                uiHandler.removeCallbacks(tickRunnable);
            }
            isRunning = started;
        }
    }
}
