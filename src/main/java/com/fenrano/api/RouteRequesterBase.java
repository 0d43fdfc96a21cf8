package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Shared state for route requesters; uiHandler posts to the main thread.
 */
public abstract class RouteRequesterBase implements RouteRequester5 {

    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public RouteRequester5.RouteCallback callback;
    public String routeId;
    @NonNull
    public NavigationManager2 navigationManager;
    /**
     * Default refresh interval is 60 seconds.
     */
    public long refreshInterval = 60 * 1000;
    public boolean autoRefresh;
    public boolean forceNetwork = true;

    @Override
    public void setCallback(@NonNull RouteRequester5.RouteCallback cb) {
        callback = cb;
    }

    @Override
    public void setAutoRefresh(boolean b) {
        autoRefresh = b;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
