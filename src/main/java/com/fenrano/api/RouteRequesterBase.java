package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Shared state for route requesters; uiHandler posts to the main thread.
 */
public abstract class RouteRequesterBase implements RouteRequester5 {

    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public RouteRequester5.RouteCallback listener;
    public String routeId;
    @NonNull
    public NavigationManager options;
    /**
     * Default timeout is 60 seconds.
     */
    public long timeoutMillis = 60 * 1000;
    public boolean paused;
    public boolean enabled = true;

    @Override
    public void setCallback(@NonNull RouteRequester5.RouteCallback cb) {
        listener = cb;
    }

    /**
     * The argument is stored in paused as is, so true sets paused rather than enabling refresh.
     */
    @Override
    public void setAutoRefresh(boolean b) {
        paused = b;
    }

    @Override
    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
