/*
 * Shared state for route requesters: the callback, route id, navigation manager and refresh
 * settings, with setters for the callback, route id and auto-refresh flag.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public abstract class RouteRequesterBase implements RefreshingRouteRequester {

    /**
     * Bound to the main looper, so anything posted through this handler runs on the UI thread.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public RefreshingRouteRequester.RouteCallback callback;
    public String routeId;
    @NonNull
    public GuidanceNavigationManager navigationManager;
    /**
     * Default refresh interval is 60 seconds.
     */
    public long refreshInterval = 60 * 1000;
    public boolean autoRefresh;
    /**
     * Starts true unless a subclass or caller changes it.
     */
    public boolean forceNetwork = true;

    @Override
    public void setCallback(@NonNull RefreshingRouteRequester.RouteCallback cb) {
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
