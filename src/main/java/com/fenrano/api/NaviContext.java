/*
 * Holds the host-supplied dependencies and application context for navigation, checking them in
 * init. Most getters delegate to the stored dependencies, so they need an init call that got past
 * the fetcher check before use. getWaypointName maps label indices to display names.
 */
package com.fenrano.api;

import android.content.Context;

public class NaviContext {
    private NaviDependencies dependencies;

    public boolean isDebugMode() {
        return dependencies.isDebugMode();
    }

    public NavUiListener getLocationProvider() {
        return dependencies.getLocationProvider();
    }

    public String getAppKey() {
        return appKey;
    }

    private String appKey;
    private Context mContext;

    public ByteFetcher getFetcher() {
        return dependencies.getFetcher();
    }

    public OffRouteRequester getOffRouteRequester() {
        return dependencies.getOffRouteRequester();
    }

    public LocationProducer createConfig() {
        return new LocationProducer(dependencies.getSourceId(), dependencies.getSettings(), false);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * The application context is stored even when the checks fail. Dependencies are kept once the
     * app key and fetcher pass, so a false result from the later settings or off-route requester
     * check still leaves them in place.
     */
    public boolean init(final NaviDependencies dependencies,Context context) {
        mContext = context.getApplicationContext();
        if (null == dependencies) {
            return false;
        } else {
            appKey = dependencies.getAppKey();
            if (NaviStringUtil.isEmpty(appKey)) {
                return false;
            }
            if (null == dependencies.getFetcher()) {
                return false;
            }
            this.dependencies = dependencies;

            return null != dependencies.getSettings()
                    && null != dependencies.getOffRouteRequester();
        }
    }

    public boolean isInitialized() {
        return dependencies.isInitialized();
    }

    /**
     * Indices 1 to 4 map to fixed labels; any other index returns null.
     */
    public static String getWaypointName(int index) {
        String name = null;
        switch(index) {
            case 1:
                name = "目的地";
                break;
            case 2:
                name = "GPS信号弱";
                break;
            case 3:
                name = "上车点";
                break;
            case 4:
                name = "下车点";
                break;
        }
        return name;
    }
}
