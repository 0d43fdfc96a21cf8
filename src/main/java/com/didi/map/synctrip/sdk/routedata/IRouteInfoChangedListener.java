/*
 * One no-argument callback, invoked when route information has changed.
 */
package com.didi.map.synctrip.sdk.routedata;

public interface IRouteInfoChangedListener {
    void onRouteInfoChanged();
}
