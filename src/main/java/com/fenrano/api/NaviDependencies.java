package com.fenrano.api;

/**
 * Host-supplied services. NaviContext.init rejects any without an app key, fetcher, settings and
 * storage.
 */
public interface NaviDependencies {
    boolean isDebugMode();

    String getAppKey();

    ByteFetcher getFetcher();

    int getSourceId();

    GpsProvider getSettings();

    OffRouteRequester getStorage();

    NavUiListener getLocationProvider();

    boolean isInitialized();
}
