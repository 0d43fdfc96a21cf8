package com.fenrano.api;

/**
 * Host-supplied services. NaviContext.init rejects any without an app key, fetcher, settings and
 * off-route requester.
 */
public interface NaviDependencies {
    boolean isDebugMode();

    String getAppKey();

    ByteFetcher getFetcher();

    int getSourceId();

    GpsProvider getSettings();

    OffRouteRequester getOffRouteRequester();

    NavUiListener getLocationProvider();

    boolean isInitialized();
}
